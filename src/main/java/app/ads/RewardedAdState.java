package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

/** The Google rewarded ad of one placement. */
public final class RewardedAdState extends FullScreenAdHolder {
    public RewardedAd rewardedAd;
    public final String tag = "RewardedAdsLoaderX";
    /** When rewardedAd was loaded (ms). */
    public long loadTime;
    /** Shows counted while the config sets a full-screen session count. */
    public long fullScreenAdCount;
    public final kotlin.Lazy trackerLazy = kotlin.LazyKt.lazy(new ads.ui.DispatchingCallback(this, 6));

    public RewardedAdState(Application application) {
        super(application);
    }

    public final AdAnalyticsTracker getAdTracker() {
        return (AdAnalyticsTracker) trackerLazy.getValue();
    }

    @Override
    protected void requestAd(String adUnitId) {
        RewardedAd.load(this.application, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                loadTime = System.currentTimeMillis();
                RewardedAdState.this.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onAdFailed();
            }
        });
    }
}
