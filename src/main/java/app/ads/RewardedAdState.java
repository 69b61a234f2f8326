/*
 * Keeps one placement's Google rewarded ad for the shared full-screen holder. requestAd loads it
 * with a default AdRequest, and the load callback passes the ad to the holder's onAdLoaded or
 * reports onAdFailed. holdAd stores the ad and attaches the full-screen callback; showAd plays it.
 * heldAd and trackerKind are the values the holder reads back.
 */
package app.ads;

import android.app.Application;

import ads2.AdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** The Google rewarded ad of one placement. */
public final class RewardedAdState extends FullScreenAdHolder {
    public RewardedAd rewardedAd;

    public RewardedAdState(Application application) {
        super(application, "RewardedAdsLoaderX");
    }

    @Override
    protected Object heldAd() {
        return rewardedAd;
    }

    @Override
    protected void holdAd(Object ad) {
        rewardedAd = (RewardedAd) ad;
        // The callback is attached on every hold, so each newly loaded ad reports its full-screen
        // events to this holder.
        rewardedAd.setFullScreenContentCallback(new AdCallback(this, 3));
    }

    @Override
    protected int trackerKind() {
        return 6;
    }

    @Override
    protected void requestAd(String adUnitId) {
        RewardedAd.load(this.application, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                RewardedAdState.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The LoadAdError is dropped, so the holder learns only that the load failed, not
                // why.
                onAdFailed();
            }
        });
    }

    /** Without a reward LiveData (AdController shows rewarded ads through RewardedShowAction). */
    @Override
    protected void showAd(android.app.Activity activity) {
        rewardedAd.show(activity, rewardItem -> { });
    }
}
