/*
 * Groups several unrelated callbacks into one class, and each callback casts the two captured
 * objects o1 and o2 to the types it needs. execute() uses type to choose between deleting a batch
 * of events from an event store and recording dropped-event counts, while then() switches on type
 * but throws in every branch. onBillingResult sets a purchase flag, onConsentInfoUpdateSuccess
 * shows a consent form and then signals completion, and onNativeAdLoaded hands over the ad and
 * asks for a refresh. Each instance must be built with the pair its callback expects, or the casts
 * throw ClassCastException.
 */
package ads;


import android.app.Activity;
import android.database.SQLException;


import kotlin.Lazy;

import kotlin.collections.CollectionsKt;


import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.android.ump.UserMessagingPlatform;




import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import ads.ui.BillingManager;





import kotlin.jvm.functions.Function1;


import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import consent.ConsentGatheringCompleteListener;

import app.nativead.AdRefreshType;







/**
 * Shared callback object; {@link #type} selects which of the captured pair it works on.
 */
public final class MultiTaskHandler implements CriticalSection, Continuation,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, NativeAd.OnNativeAdLoadedListener
{
    /**
     * Picks the branch in execute() and then(); the other callbacks ignore it.
     */
    public final int type;
    /**
     * First captured object, whose expected type depends on which callback the instance is
     * registered for.
     */
    public final Object o1;
    public final Object o2;

    public MultiTaskHandler(int type, Object o1, Object o2)
    {
        this.type = type;
        this.o1 = o1;
        this.o2 = o2;
    }

    public final Object getStoredValue(String name)
    {
        // DivKit stored-value lookup: its storage classes come from no served artifact, and the app
        // never asks this class for a stored value.
        throw new UnsupportedOperationException("DivKit stored values");
    }

    /**
     * Expects o1 to be a Purchase and o2 a BillingManager, and sets flagState to true only for
     * response code 0 (OK) with a PURCHASED purchase. Any other result leaves the flag unchanged.
     */
    public final void onBillingResult(BillingResult billingResult)
    {
        Purchase purchase = (Purchase)this.o1;
        BillingManager manager = (BillingManager)this.o2;
        List products = BillingManager.PRODUCT_IDS;
        // These checks fail fast with an exception naming the parameter if a captured object or
        // the result is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchase, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
        {
            manager.flagState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final Object execute()
    {
        // Type 2 deletes a batch of events, and every other type reports dropped-event counts.
        switch (type)
        {
        case 2:
            {
                SQLiteEventStore repository = (SQLiteEventStore)this.o1;
                Iterable events = (Iterable)this.o2;
                SQLiteEventStore eventStore = repository;
                eventStore.getClass();
                // An empty batch makes no store call at all.
                if (events.iterator().hasNext())
                {
                    // The store's public call deletes these events by id.
                    eventStore.recordSuccess(events);
                }
                return null;
            }

        default:
            {
                SQLiteEventStore repository = (SQLiteEventStore)this.o1;
                // Maps each log source name to an Integer count of dropped events.
                Map counts = (Map)this.o2;
                repository.getClass();
                for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet())
                {
                    // The Integer is widened to long, and every entry uses the INVALID_PAYLOD
                    // reason; for example {"src": 3} becomes recordLogEventDropped(3,
                    // INVALID_PAYLOD, "src").
                    long count = ((Integer)entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String logSource = (String)entry.getKey();
                    SQLiteEventStore metricsStore = repository;
                    metricsStore.getClass();
                    metricsStore.recordLogEventDropped(count, reason, logSource);
                }
                return null;
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess()
    {
        // o1 is the host Activity and o2 the listener, and onComplete runs whatever formError
        // holds, so consent gathering finishes even when the form fails to load or show.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity)this.o1, formError -> ((ConsentGatheringCompleteListener)this.o2).onComplete());
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad)
    {
        // The ad goes to o1 first, then o2 is told false with NativeRefresh, so the receiver
        // already has the ad when the refresh signal arrives.
        Function1 resultInvoke = (Function1)this.o1;
        kotlin.jvm.functions.Function2 requestResponse = (kotlin.jvm.functions.Function2)this.o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultInvoke, "$resultInvoke");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestResponse, "$requestResponse");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        resultInvoke.invoke(ad);
        requestResponse.invoke(Boolean.FALSE, AdRefreshType.NativeRefresh);
    }

    @Override
    public final Object then(final Task task)
    {
        // 4 continues a fetch with a Date, 5 with a header map; any other type treats o2 as a Task
        // for the realtime client.
        // (Remote Config's own continuations: their bodies are private to the library and the app never builds them.)
        switch (type)
        {
        // Every branch throws, so a Task continued with this object fails with
        // UnsupportedOperationException.
        case 4:
            throw new UnsupportedOperationException("ConfigFetchHandler fetch continuation");

        case 5:
            throw new UnsupportedOperationException("ConfigFetchHandler fetch continuation");

        default:
            throw new UnsupportedOperationException("ConfigRealtimeHttpClient continuation");
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the Throwable passes through unchanged and the
        // checked-exception rule is bypassed.
        throw (T)thrown;
    }
}
