/*
 * Loading-dialog action for the gmsRewardedAds branch of showAd. It holds the controller, the
 * activity and two LiveData, and on invoke it either shows the controller's RewardedAd or reports
 * fallback.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.callbacks.RewardListenerLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedShowAction implements Function0 {
    public final AppCompatActivity activity;
    public final RewardedAdState rewardedAdController;
    public final MutableLiveData<Unit> fallbackData;
    public final MutableLiveData<Unit> rewardedCallbackData;

    public RewardedShowAction(RewardedAdState rewardedAdController, AppCompatActivity activity,
                              MutableLiveData<Unit> rewardedCallbackData, MutableLiveData<Unit> fallbackData) {
        this.rewardedAdController = rewardedAdController;
        this.activity = activity;
        this.rewardedCallbackData = rewardedCallbackData;
        this.fallbackData = fallbackData;
    }

    @NonNull
    @Override
    public Object invoke() {
        RewardedAdState rewardedAdController = this.rewardedAdController;
        Intrinsics.checkNotNullParameter(rewardedAdController, "this$0");
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        RewardedAd rewardedAd = rewardedAdController.rewardedAd;
        Unit unit = Unit.INSTANCE;
        if (rewardedAd != null) {
            rewardedAd.show(activity, new RewardListenerLambda(rewardedCallbackData, 24));
        } else {
            MutableLiveData<Unit> unitCallback = this.fallbackData;
            if (unitCallback != null) {
                unitCallback.setValue(unit);
            }
        }
        return unit;
    }
}
