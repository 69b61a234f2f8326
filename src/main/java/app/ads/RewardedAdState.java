package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** The Google rewarded ad of one placement. */
public final class RewardedAdState extends FullScreenAdHolder {
    public RewardedAd rewardedAd;

    public RewardedAdState(Application application) {
        super(application);
    }

    @Override
    protected void requestAd(String adUnitId) {
        RewardedAd.load(this.application, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                RewardedAdState.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onAdFailed();
            }
        });
    }
}
