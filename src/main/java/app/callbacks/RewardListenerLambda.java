/*
 * Delivers the reward item from the ad SDK's earned-reward callback into a LiveData the caller
 * supplied, so that LiveData's observers see each reward; kind is stored but onUserEarnedReward
 * never reads it.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The rewarded ad's earned-reward listener: the reward goes to the caller's LiveData (kind 24). */
public final class RewardListenerLambda implements OnUserEarnedRewardListener {
    public final MutableLiveData data;
    public final int kind;

    public RewardListenerLambda(MutableLiveData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // With no LiveData the reward is dropped. LiveData.setValue, unlike postValue, must be
        // called on the main thread.
        if (this.data != null) {
            this.data.setValue(rewardItem);
        }
    }
}
