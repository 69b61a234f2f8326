/*
 * Handles the Google Mobile Ads SDK interstitial load result and routes it by kind. For kind 0 it
 * updates an Interstitial_bcom_Fragment: success stores the ad, attaches the fragment's
 * full-screen callback and posts the ad to an optional LiveData, while failure clears the ad,
 * dismisses the loading dialog and posts the message. For other kinds it updates the
 * InterstitialAdInfo entry in the static AdRepositoryImpl.adInfoMap, then calls an optional Kotlin
 * function. Both paths log the outcome.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.ot;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hm.admanagerx.AdConfig;
import com.dorrodex.newads.data.InterstitialAdInfo;

import java.util.HashMap;

import ads.core.AdEventLogger;
import ads.core.AdLogLevel;
import ads.interstitial.AdRepositoryImpl;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    /**
     * For kind 0, the fragment whose ad, loading flag and dialog are updated; for other kinds, the
     * InterstitialAdInfo being loaded.
     */
    public final Object ownerRef;
    /**
     * For kind 0, the AdConfigManager that names the logged events; for other kinds, an optional
     * Function0 run after a failure.
     */
    public final Object dataRef;
    /**
     * For kind 0, an optional LiveData that receives the loaded ad; for other kinds, the
     * AdRepositoryImpl whose context is used on success.
     */
    public final Object callbackRef;
    /**
     * For kind 0, an optional LiveData that receives the failure message; for other kinds, an
     * optional Function1 handed the whole ad map after a success.
     */
    public final Object listenerRef;
    /**
     * 0 selects the fragment path and any other value the repository path. The four references
     * must hold the types that the chosen path casts them to.
     */
    public final int kind;

    public InterstitialLoadCallback(int kind, Object owner, Object data, Object callback, Object listener) {
        super();
        this.kind = kind;
        this.ownerRef = owner;
        this.dataRef = data;
        this.callbackRef = callback;
        this.listenerRef = listener;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Both branches delegate, and handleAdLoaded dispatches on kind again.
        switch (kind) {
            case 0:
                handleAdLoaded(ad);
                break;
            default:
                handleAdLoaded(ad);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        int kind = this.kind;
        Object owner = this.ownerRef;
        switch (kind) {
            case 0:
                Interstitial_bcom_Fragment fragment = (Interstitial_bcom_Fragment) owner;
                AdConfigManager configManager = (AdConfigManager) this.dataRef;
                MutableLiveData failedLiveData = (MutableLiveData) this.listenerRef;
                qc.d0_2.t(adError, "adError");
                StringBuilder builder = new StringBuilder();
                ot.s(configManager, builder, '_');
                AdConfig adConfig = configManager.adConfig;
                // The event name is the prefix written by ot.s, then the ad type,
                // "_failed_due_to_", the error message, a space and the response info. For
                // example, type interstitial with message No fill ends in
                // interstitial_failed_due_to_No fill, followed by the response info.
                AdUtils.logEvent2(fragment.context, builder.append(adConfig.getAdType()).append("_failed_due_to_").append(adError.getMessage()).append(' ').append(adError.getResponseInfo()).toString());
                AdUtils.logMessage(fragment.context, (configManager.name() + " failed"));
                configManager.name();
                adConfig.getAdType();
                AdUtils.logError(
                        String.valueOf(adError.toString()), fragment.tag);
                // The fragment keeps no ad after a failed load. The dialog is dismissed and
                // dropped, so a later failure won't dismiss it again.
                fragment.interstitialAd = null;
                if (failedLiveData != null) {
                    failedLiveData.setValue(adError.getMessage());
                }
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.loadingDialog = null;
                fragment.isLoading = false;
                fragment.getAnalyticsTracker().trackAdLoadFailed();
                break;
            default:
                qc.d0_2.t(adError, "adError");
                adError.getDomain();
                adError.getCode();
                adError.getMessage();
                InterstitialAdInfo interstitialAdInfo = (InterstitialAdInfo) owner;
                AdEventLogger.logEventWithLevel((interstitialAdInfo.getAdName() + "_adFailedToLoad"), AdLogLevel.ERROR);
                String str = ("ADsManagerX -> " + interstitialAdInfo.getAdName() + "_adFailed_due_to_" + adError.getMessage() + "_" + adError.getResponseInfo());
                System.out.println(str);
                // Static map on AdRepositoryImpl that the success path fills. Here the entry is
                // emptied and marked not loading before it is removed, so anything else holding
                // the same InterstitialAdInfo object sees no ad and no load in progress.
                HashMap hashMap = AdRepositoryImpl.adInfoMap;
                InterstitialAdInfo interstitialAdInfo2 = (InterstitialAdInfo) hashMap.get(interstitialAdInfo.getAdKey());
                if (interstitialAdInfo2 != null) {
                    interstitialAdInfo2.setAd(null);
                }
                InterstitialAdInfo interstitialAdInfo3 = (InterstitialAdInfo) hashMap.get(interstitialAdInfo.getAdKey());
                if (interstitialAdInfo3 != null) {
                    interstitialAdInfo3.setAdIsLoading(false);
                }
                hashMap.remove(Integer.valueOf(interstitialAdInfo.getAdKey()));
                // May be null; when it is present it runs after the map cleanup.
                kotlin.jvm.functions.Function0 voidCallback = (kotlin.jvm.functions.Function0) this.dataRef;
                if (voidCallback != null) {
                    voidCallback.invoke();
                    break;
                }
                break;
        }
    }

    public final void handleAdLoaded(InterstitialAd ad) {
        int kind = this.kind;
        Object owner = this.ownerRef;
        switch (kind) {
            case 0:
                Interstitial_bcom_Fragment fragment = (Interstitial_bcom_Fragment) owner;
                AdConfigManager configManager = (AdConfigManager) this.dataRef;
                qc.d0_2.t(ad, "ad");
                StringBuilder builder = new StringBuilder();
                ot.s(configManager, builder, '_');
                AdConfig adConfig = configManager.adConfig;
                AdUtils.logEvent2(fragment.context, builder.append(adConfig.getAdType()).append("_loaded").toString());
                AdUtils.logMessage(fragment.context, ot.k(ot.f(configManager, new StringBuilder(), '_', adConfig, " Ad loaded"), fragment.tag).append(configManager.name()).append(" loaded").toString());
                // The full-screen callback is attached before the LiveData is set, so an observer
                // that shows the ad at once already has it wired.
                fragment.interstitialAd = ad;
                fragment.isLoading = false;
                ad.setFullScreenContentCallback(fragment.fullScreenCallback);
                MutableLiveData mutableLiveData = (MutableLiveData) this.callbackRef;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(ad);
                }
                fragment.getAnalyticsTracker().trackAdLoaded();
                break;
            default:
                qc.d0_2.t(ad, "interstitialAd1");
                InterstitialAdInfo interstitialAdInfo = (InterstitialAdInfo) owner;
                String str = ("Interstitial ad loaded by adName: " + interstitialAdInfo.getAdName());
                AdEventLogger.logEvent((interstitialAdInfo.getAdName() + "_AdLoaded"));
                String str1 = ("ADsManagerX -> " + interstitialAdInfo.getAdName() + "_adLoaded");
                System.out.println(str1);
                AdRepositoryImpl adRepositoryImpl = (AdRepositoryImpl) this.callbackRef;
                Context context = adRepositoryImpl.context;
                qc.d0_2.t(context, "<this>");
                qc.d0_2.t(str, "message");
                Toast.makeText(context, str, Toast.LENGTH_SHORT);
                // The info object gets the ad and is put under its key, replacing any earlier
                // entry. The lookup that follows returns that same object, and its loading flag is
                // then cleared.
                interstitialAdInfo.setAd(ad);
                HashMap hashMap = AdRepositoryImpl.adInfoMap;
                hashMap.put(interstitialAdInfo.getAdKey(), interstitialAdInfo);
                InterstitialAdInfo interstitialAdInfo2 = (InterstitialAdInfo) hashMap.get(interstitialAdInfo.getAdKey());
                if (interstitialAdInfo2 != null) {
                    interstitialAdInfo2.setAdIsLoading(false);
                }
                // Receives the whole shared map, not just the loaded entry; a null function skips
                // the call.
                kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1) this.listenerRef;
                if (actionCallback != null) {
                    actionCallback.invoke(hashMap);
                    break;
                }
                break;
        }
    }
}
