/*
 * Serves two unrelated callbacks chosen by constructor. The SplashActivity form sets caseIndex 0
 * and handles the language native ad result, while the ArrayList form sets caseIndex 1 and
 * forwards a deletion item to an action only at the list's last position. target and payload hold
 * either the activity and map or the list and action, and invoke casts them back according to
 * caseIndex.
 */
package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.weldaren.views.activities.SplashActivity;
import com.dorrodex.newads.data.NativeAdInfo;

import java.util.ArrayList;
import java.util.HashMap;

import checks.Checks;
import kotlin.Unit;
import app.deletion.DeletionItem;
import kotlin.jvm.functions.Function1;

public final class NativeAdCallback implements Function1 {
    public final int caseIndex;
    public final Object target;
    public final Object payload;
    public final int position;

    /**
     * Here index becomes position, the key looked up in the native ad map, while caseIndex is
     * fixed at 0.
     */
    public NativeAdCallback(int index, SplashActivity splashActivity, HashMap hashMap) {
        this.caseIndex = 0;
        this.target = splashActivity;
        this.payload = hashMap;
        this.position = index;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (index) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) target;
                HashMap hashMap = (HashMap) payload;
                splashActivity.nativeDone = true;
                // postValue hands the ad to LiveData observers on the main thread, so this step
                // works from any thread; a missing map entry posts null.
                MutableLiveData languageNativeAd = splashActivity.getViewModel().languageNativeAd;
                NativeAdInfo info = (NativeAdInfo) hashMap.get(position);
                languageNativeAd.postValue(info != null ? info.getNativeAd() : null);
                if (splashActivity.interstitialDone & splashActivity.bannerDone) {
                    splashActivity.openNextScreen();
                }
                return unit;
            }
            default:
                ArrayList arrayList = (ArrayList) target;
                Function1 actionCallback = (Function1) payload;
                DeletionItem deletionItem = (DeletionItem) obj;
                Checks.checkNotNullParameter(arrayList, "$deletionList");
                Checks.checkNotNullParameter(actionCallback, "$onAction");
                Checks.checkNotNullParameter(deletionItem, "it");
                // Only the last item of the deletion list triggers the action
                if (position == arrayList.size() - 1) {
                    actionCallback.invoke(deletionItem);
                }
                return unit;
        }
    }

    public NativeAdCallback(int index, ArrayList arrayList, Function1 actionCallback) {
        this.caseIndex = 1;
        this.position = index;
        this.target = arrayList;
        this.payload = actionCallback;
    }
}
