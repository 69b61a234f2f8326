/*
 * Acts as the one shared ad manager: it routes each placement, keyed by its AdConfigManager's
 * name(), to inherited loader maps. When AdUtils.isRussian holds it uses the Yandex-side maps;
 * otherwise it uses the Google or applovin maps. Callers set the placement's ad type on its
 * AdConfig first, and the release and show methods then branch on the type that
 * fetchAdConfigFromRemote returns for that name. The $default statics apply a bit mask that nulls
 * optional callbacks before they delegate to the instance methods. isAdLoaded and isAdReady only
 * read the maps and never start a load.
 */
package app.ads;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import app.home.FragmentSupplier;
import app.home.HomeFragmentCallback;
import app.rewardedads.ActivityAdManager;
import app.rewardedads.InterstitialLoader;
import app.rewardedads.RewardedLoader;
import app.rewardedads.YandexBannerLoader;
import app.rewardedads.YandexNativeLoader;

import com.google.android.gms.ads.AdSize;
import com.hm.admanagerx.AdConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import qc.d0_2;

public final class AdManager extends AdController {
    /**
     * Created eagerly; getInstance and the five-argument static showFromActivity both go through
     * it, so every caller shares the same loader maps.
     */
    public static final AdManager INSTANCE = new AdManager();
    public static boolean initialized;
    /** Read by the loading dialog's countdown, which hands on to its ad only while this is false. */
    public static boolean isRunning;
    /** The splash ad held for showing; the splash clears it when it resets. */
    public static Object cachedAd;

    /** The one manager, holding the application its loaders need (the screens' adManager lazies). */
    public static AdManager getInstance(android.app.Application application) {
        // Only the first non-null application is kept; a later call with another application
        // returns the manager unchanged, and a call with null before any real one leaves the field
        // null.
        if (INSTANCE.application == null) {
            INSTANCE.application = application;
        }
        return INSTANCE;
    }

    /**
     * The bit mask i nulls optional arguments: 8 clears voidCallback, 16 clears
     * homeFragmentCallback, and 64 and 128 clear the two suppliers. For example, i = 24 clears
     * both callbacks and keeps both suppliers. Other bits are ignored, so lifecycleOwner and
     * frameLayout are always passed as given.
     */
    public static void showBanner$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 voidCallback, HomeFragmentCallback homeFragmentCallback, FragmentSupplier fragmentSupplier, FragmentSupplier fragmentSupplier2, int i) {
        if ((i & 8) != 0) {
            voidCallback = null;
        }
        if ((i & 16) != 0) {
            homeFragmentCallback = null;
        }
        if ((i & 64) != 0) {
            fragmentSupplier = null;
        }
        if ((i & 128) != 0) {
            fragmentSupplier2 = null;
        }
        d0_2.t(adConfigManager, "adConfigManager");
        adConfigManager.adConfig.setAdType("banner");
        // The sixth argument is the failure slot that showNativeAd fills with onFailed; it is null
        // here, so this path gives no failure callback.
        adManager.loadBannerOrNativeAd(lifecycleOwner, adConfigManager, frameLayout, voidCallback, homeFragmentCallback, null, fragmentSupplier, fragmentSupplier2);
    }

    /**
     * Bit 4 nulls voidCallback and bit 8 nulls actionCallback; for example, i = 12 leaves only
     * lifecycleOwner and adConfigManager, and the last callback handed to showInterstitial is
     * always null.
     */
    public static void showInterstitialAd$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Function0 voidCallback, Function1 actionCallback, int i) {
        if ((i & 4) != 0) {
            voidCallback = null;
        }
        if ((i & 8) != 0) {
            actionCallback = null;
        }
        adManager.showInterstitial(lifecycleOwner, adConfigManager, voidCallback, actionCallback, null);
    }

    /**
     * Follows the same mask rule as showBanner$default, with 8 clearing voidCallback and 16
     * clearing actionCallback; the type is then forced to native, and the failure and supplier
     * slots stay null.
     */
    public static void showNative$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 voidCallback, Function1 actionCallback, int i) {
        if ((i & 8) != 0) {
            voidCallback = null;
        }
        if ((i & 16) != 0) {
            actionCallback = null;
        }
        d0_2.t(lifecycleOwner, "lifecycleOwner");
        d0_2.t(adConfigManager, "adConfigManager");
        adConfigManager.adConfig.setAdType("native");
        adManager.loadBannerOrNativeAd(lifecycleOwner, adConfigManager, frameLayout, voidCallback, actionCallback, null, null, null);
    }

    /**
     * Bit 4 clears voidCallback, 8 clears fragmentSupplier and 256 clears voidCallback2; for
     * example, i = 260 keeps only fragmentSupplier among the optional arguments.
     */
    public static void showFromActivity$default(AdManager adManager, AppCompatActivity appCompatActivity, AdConfigManager adConfigManager, Function0 voidCallback, FragmentSupplier fragmentSupplier, Function0 voidCallback2, int i) {
        if ((i & 4) != 0) {
            voidCallback = null;
        }
        if ((i & 8) != 0) {
            fragmentSupplier = null;
        }
        if ((i & 256) != 0) {
            voidCallback2 = null;
        }
        d0_2.t(appCompatActivity, "activity");
        d0_2.t(adConfigManager, "adConfigManager");
        // When applovinInterstitialAds already holds an entry under this name, the manager stored
        // in that entry replaces the one passed in, so the show uses the config that loaded the
        // ad. If that stored manager is null, d0_2.W0 runs and throw null raises a
        // NullPointerException.
        InterstitialAdState interstitialAdState = (InterstitialAdState) adManager.applovinInterstitialAds.get(adConfigManager.name());
        if (interstitialAdState != null) {
            adConfigManager = interstitialAdState.adConfigManager;
            if (adConfigManager == null) {
                d0_2.W0("adConfigManager");
                throw null;
            }
        }
        // onClicked, onImpression and onRewarded are always dropped here, and voidCallback2 ends
        // up in the onFailed position.
        adManager.showFromActivity(appCompatActivity, adConfigManager, voidCallback, fragmentSupplier, null, null, null, voidCallback2);
    }

    /** The callers' name for showFromActivity$default. */
    public static void showFromActivity(AdManager adManager, AppCompatActivity appCompatActivity, AdConfigManager adConfigManager, Function0 voidCallback, FragmentSupplier fragmentSupplier, Function0 voidCallback2, int i) {
        showFromActivity$default(adManager, appCompatActivity, adConfigManager, voidCallback, fragmentSupplier, voidCallback2, i);
    }

    /** The static form the Kotlin callers importing the class use (dismissed, null, failed). */
    public static void showFromActivity(AppCompatActivity appCompatActivity, AdConfigManager adConfigManager, Function0 voidCallback, FragmentSupplier fragmentSupplier, Function0 voidCallback2) {
        // Mask 0 applies no defaults, so every callback is forwarded exactly as passed, nulls
        // included.
        showFromActivity$default(INSTANCE, appCompatActivity, adConfigManager, voidCallback, fragmentSupplier, voidCallback2, 0);
    }

    /** Shows the placement's loaded full-screen ad; onFailed runs when none is held. */
    public final void showFromActivity(AppCompatActivity activity, AdConfigManager adConfigManager, Function0 onDismissed, Function0 onShown, Function0 onClicked, Function0 onImpression, Function1 onRewarded, Function0 onFailed) {
        showAd(activity, adConfigManager, onDismissed, onShown, onClicked, onImpression, onRewarded, onFailed);
    }

    /** The viewers' form: dismissed, shown and failed callbacks. */
    public final void showFromActivity(AppCompatActivity activity, AdConfigManager adConfigManager, Function0 onDismissed, Function0 onShown, Function0 onFailed) {
        showAd(activity, adConfigManager, onDismissed, onShown, null, null, null, onFailed);
    }

    /** Starts loading the placement's interstitial. */
    public final void loadInterstitial(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Function0 onLoaded, Function0 onFailed) {
        // No ad type is set here, so loadAd works with whatever type the config last held;
        // showInterstitial sets inter first. The fourth slot, which showInterstitial fills with
        // actionCallback, stays null.
        loadAd(lifecycleOwner, adConfigManager, onLoaded, null, onFailed);
    }

    /**
     * Releases rather than loads. After banner is set, a native type from the remote fetch
     * destroys the native ad and a banner type releases the Google banner. Any other type does
     * nothing, and no isRussian check is made on this path.
     */
    public final void loadAd(AdConfigManager adConfigManager) {
        d0_2.t(adConfigManager, "adConfigManager");
        AdConfig adConfig = adConfigManager.adConfig;
        adConfig.setAdType("banner");
        String adType = adConfig.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();
        if (d0_2.g(adType, "native")) {
            destroyNativeAd(adConfigManager);
        } else if (d0_2.g(adType, "banner")) {
            releaseGmsBannerAd(adConfigManager);
        }
    }

    /**
     * Releases the placement's interstitial: the stored applovin entry's manager replaces the
     * argument, as in showFromActivity$default, its type is set to inter, and releaseAd receives
     * that manager.
     */
    public final void loadInter(AdConfigManager adConfigManager) {
        d0_2.t(adConfigManager, "adConfigManager");
        InterstitialAdState interstitialAdState = (InterstitialAdState) this.applovinInterstitialAds.get(adConfigManager.name());
        if (interstitialAdState != null) {
            adConfigManager = interstitialAdState.adConfigManager;
            if (adConfigManager == null) {
                d0_2.W0("adConfigManager");
                throw null;
            }
        }
        adConfigManager.adConfig.setAdType("inter");
        releaseAd(adConfigManager);
    }

    /**
     * Reports whether a banner or native ad is already held. The type is read from the manager
     * stored in gmsBannerAds when an entry exists, else from the argument, but the banner size and
     * every map key always come from the argument.
     */
    public final boolean isAdLoaded(AdConfigManager adConfigManager) {
        d0_2.t(adConfigManager, "adConfigManager");
        BannerAdLoader bannerAdLoader = (BannerAdLoader) this.gmsBannerAds.get(adConfigManager.name());
        AdConfigManager adConfigManager2;
        if (bannerAdLoader != null) {
            adConfigManager2 = bannerAdLoader.mAdConfigManager;
            if (adConfigManager2 == null) {
                d0_2.W0("mAdConfigManager");
                throw null;
            }
        } else {
            adConfigManager2 = adConfigManager;
        }
        boolean isRussian = AdUtils.isRussian(getApplication());
        AdConfig adConfig = adConfigManager2.adConfig;
        // On the Yandex side, a non-null banner size means native placements are served as Yandex
        // banners too, so both types read yandexBannerAds.isLoaded; any other type, or a missing
        // holder, gives false.
        if (isRussian) {
            AdSize bannerAdSize = adConfigManager.adConfig.getBannerAdSize();
            if (bannerAdSize != null) {
                String adType = adConfig.getAdType();
                if (d0_2.g(adType, "native")) {
                    YandexBannerLoader yandexBannerLoader = (YandexBannerLoader) this.yandexBannerAds.get(adConfigManager.name());
                    if (yandexBannerLoader != null) {
                        return yandexBannerLoader.isLoaded;
                    }
                } else if (d0_2.g(adType, "banner")) {
                    YandexBannerLoader yandexBannerLoader2 = (YandexBannerLoader) this.yandexBannerAds.get(adConfigManager.name());
                    if (yandexBannerLoader2 != null) {
                        return yandexBannerLoader2.isLoaded;
                    }
                }
                return false;
            }
            // Without a banner size, native counts as loaded only when the mediationAds holder has
            // a nativeAd, and banner falls back to yandexBannerAds.isLoaded.
            String adType2 = adConfig.getAdType();
            if (d0_2.g(adType2, "native")) {
                YandexNativeLoader yandexNativeLoader = (YandexNativeLoader) this.mediationAds.get(adConfigManager.name());
                return yandexNativeLoader != null && yandexNativeLoader.nativeAd != null;
            }
            if (d0_2.g(adType2, "banner")) {
                YandexBannerLoader yandexBannerLoader3 = (YandexBannerLoader) this.yandexBannerAds.get(adConfigManager.name());
                if (yandexBannerLoader3 != null) {
                    return yandexBannerLoader3.isLoaded;
                }
            }
        } else {
            // On the Google side, native needs a gmsNativeAds holder with a nativeAd and banner
            // reads gmsBannerAds.isLoaded; inter or any other type falls through to false.
            String adType3 = adConfig.getAdType();
            if (d0_2.g(adType3, "native")) {
                GoogleNativeLoader googleNativeLoader = (GoogleNativeLoader) this.gmsNativeAds.get(adConfigManager.name());
                return googleNativeLoader != null && googleNativeLoader.nativeAd != null;
            }
            if (d0_2.g(adType3, "banner")) {
                BannerAdLoader bannerAdLoader2 = (BannerAdLoader) this.gmsBannerAds.get(adConfigManager.name());
                if (bannerAdLoader2 != null) {
                    return bannerAdLoader2.isLoaded;
                }
            }
        }
        return false;
    }

    /**
     * Releases the placement's shown ad so that a later request loads a fresh one, choosing by
     * fetched type and isRussian. A Yandex native with a banner size goes to destroyYandexBanner,
     * and one without a size has its holder emptied and removed; a Google native goes to
     * destroyNativeAd. A banner goes to destroyYandexBanner or releaseGmsBannerAd, and other types
     * are left alone.
     */
    public final void loadNativeAd(AdConfigManager adConfigManager) {
        d0_2.t(adConfigManager, "adConfigManager");
        AdConfig adConfig = adConfigManager.adConfig;
        adConfig.setAdType("native");
        String adType = adConfig.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();
        if (d0_2.g(adType, "native")) {
            if (AdUtils.isRussian(getApplication())) {
                if (adConfig.getBannerAdSize() != null) {
                    destroyYandexBanner(adConfigManager);
                } else {
                    YandexNativeLoader yandexNativeLoader = (YandexNativeLoader) this.mediationAds.get(adConfigManager.name());
                    if (yandexNativeLoader != null) {
                        // Nulling nativeAd before removing the entry also empties the loader for
                        // any code that still holds it, not just for map lookups.
                        yandexNativeLoader.nativeAd = null;
                    }
                    this.mediationAds.remove(adConfigManager.name());
                }
            } else {
                destroyNativeAd(adConfigManager);
            }
        } else if (d0_2.g(adType, "banner")) {
            if (AdUtils.isRussian(getApplication())) {
                destroyYandexBanner(adConfigManager);
            } else {
                releaseGmsBannerAd(adConfigManager);
            }
        }
    }

    /**
     * Forces inter before loadAd, so the load takes the interstitial path whatever type the config
     * held; voidCallback2 goes in the same fifth slot where loadInterstitial passes onFailed.
     */
    public final void showInterstitial(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Function0 voidCallback, Function1 actionCallback, Function0 voidCallback2) {
        d0_2.t(lifecycleOwner, "lifecycleOwner");
        d0_2.t(adConfigManager, "adConfigManager");
        adConfigManager.adConfig.setAdType("inter");
        loadAd(lifecycleOwner, adConfigManager, voidCallback, actionCallback, voidCallback2);
    }

    /**
     * Shows an already loaded banner or native ad in frameLayout and requests nothing. On the
     * Yandex side, natives with a banner size and all banners go through attachBannerToLayout; a
     * missing holder leaves the layout untouched.
     */
    public final void loadBanner(AdConfigManager adConfigManager, FrameLayout frameLayout) {
        d0_2.t(adConfigManager, "adConfigManager");
        AdConfig adConfig = adConfigManager.adConfig;
        adConfig.setAdType("banner");
        String adType = adConfig.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();
        if (d0_2.g(adType, "native")) {
            if (AdUtils.isRussian(getApplication())) {
                if (adConfig.getBannerAdSize() != null) {
                    attachBannerToLayout(adConfigManager, frameLayout);
                    return;
                }
                YandexNativeLoader yandexNativeLoader = (YandexNativeLoader) this.mediationAds.get(adConfigManager.name());
                if (yandexNativeLoader != null) {
                    yandexNativeLoader.showNativeAd(frameLayout);
                    return;
                }
                return;
            }
            GoogleNativeLoader googleNativeLoader = (GoogleNativeLoader) this.gmsNativeAds.get(adConfigManager.name());
            if (googleNativeLoader != null) {
                googleNativeLoader.showNativeAd(frameLayout);
                return;
            }
            return;
        }
        if (d0_2.g(adType, "banner")) {
            if (AdUtils.isRussian(getApplication())) {
                attachBannerToLayout(adConfigManager, frameLayout);
                return;
            }
            BannerAdLoader bannerAdLoader = (BannerAdLoader) this.gmsBannerAds.get(adConfigManager.name());
            if (bannerAdLoader != null) {
                bannerAdLoader.showBannerAd(frameLayout);
            }
        }
    }

    /** Requests a native ad for the slot into frameLayout; onFailed runs when none can be shown. */
    public final void showNativeAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 onFailed) {
        adConfigManager.adConfig.setAdType("native");
        // Unlike showNative$default, this call puts onFailed in the failure slot and leaves the
        // other callbacks and suppliers null.
        loadBannerOrNativeAd(lifecycleOwner, adConfigManager, frameLayout, null, null, onFailed, null, null);
    }

    /** Shows the slot's already loaded native ad in frameLayout. */
    public final void showNativeAd(AdConfigManager adConfigManager, FrameLayout frameLayout) {
        loadNative(adConfigManager, frameLayout);
    }

    /** Drops the slot's shown native ad, so the next screen requests a fresh one. */
    public final void loadNativeAdAgain(AdConfigManager adConfigManager) {
        loadNativeAd(adConfigManager);
    }

    /**
     * Branches exactly as loadBanner does; the only difference is that native is the type set
     * before the remote fetch.
     */
    public final void loadNative(AdConfigManager adConfigManager, FrameLayout frameLayout) {
        d0_2.t(adConfigManager, "adConfigManager");
        AdConfig adConfig = adConfigManager.adConfig;
        adConfig.setAdType("native");
        String adType = adConfig.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();
        if (d0_2.g(adType, "native")) {
            if (AdUtils.isRussian(getApplication())) {
                if (adConfig.getBannerAdSize() != null) {
                    attachBannerToLayout(adConfigManager, frameLayout);
                    return;
                }
                YandexNativeLoader yandexNativeLoader = (YandexNativeLoader) this.mediationAds.get(adConfigManager.name());
                if (yandexNativeLoader != null) {
                    yandexNativeLoader.showNativeAd(frameLayout);
                    return;
                }
                return;
            }
            GoogleNativeLoader googleNativeLoader = (GoogleNativeLoader) this.gmsNativeAds.get(adConfigManager.name());
            if (googleNativeLoader != null) {
                googleNativeLoader.showNativeAd(frameLayout);
                return;
            }
            return;
        }
        if (d0_2.g(adType, "banner")) {
            if (AdUtils.isRussian(getApplication())) {
                attachBannerToLayout(adConfigManager, frameLayout);
                return;
            }
            BannerAdLoader bannerAdLoader = (BannerAdLoader) this.gmsBannerAds.get(adConfigManager.name());
            if (bannerAdLoader != null) {
                bannerAdLoader.showBannerAd(frameLayout);
            }
        }
    }

    /**
     * Checks whether a full-screen ad is held, using the type of the stored applovin entry's
     * manager when one exists. A type other than rewarded, inter or app_open, a missing holder, or
     * a holder with no ad each give false.
     */
    public final boolean isAdReady(AdConfigManager adConfigManager) {
        d0_2.t(adConfigManager, "adConfigManager");
        InterstitialAdState interstitialAdState = (InterstitialAdState) this.applovinInterstitialAds.get(adConfigManager.name());
        if (interstitialAdState != null) {
            adConfigManager = interstitialAdState.adConfigManager;
            if (adConfigManager == null) {
                d0_2.W0("adConfigManager");
                throw null;
            }
        }
        String adType = adConfigManager.adConfig.getAdType();
        if (!AdUtils.isRussian(getApplication())) {
            // Each case re-checks with equals because different strings can share a hashCode. On
            // the Google side, rewarded reads gmsRewardedAds, inter reads applovinInterstitialAds
            // and app_open reads appOpenAds.
            switch (adType.hashCode()) {
                case -239580146:
                    if (!adType.equals("rewarded")) {
                        return false;
                    }
                    RewardedAdState rewardedAdState = (RewardedAdState) this.gmsRewardedAds.get(adConfigManager.name());
                    return rewardedAdState != null && rewardedAdState.rewardedAd != null;
                case 100361436:
                    if (!adType.equals("inter")) {
                        return false;
                    }
                    InterstitialAdState interstitialAdState2 = (InterstitialAdState) this.applovinInterstitialAds.get(adConfigManager.name());
                    return interstitialAdState2 != null && interstitialAdState2.interstitialAd != null;
                case 1167692200:
                    if (!adType.equals("app_open")) {
                        return false;
                    }
                    AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.appOpenAds.get(adConfigManager.name());
                    return appOpenAdManager != null && appOpenAdManager.appOpenAd != null;
                default:
                    return false;
            }
        }
        // On the Yandex side, rewarded reads yandexRewardedAds, inter reads gmsInterstitialAds and
        // app_open reads gmsAppOpenAds, each by the argument-derived name.
        switch (adType.hashCode()) {
            case -239580146:
                if (!adType.equals("rewarded")) {
                    return false;
                }
                RewardedLoader rewardedLoader = (RewardedLoader) this.yandexRewardedAds.get(adConfigManager.name());
                return rewardedLoader != null && rewardedLoader.rewardedAd != null;
            case 100361436:
                if (!adType.equals("inter")) {
                    return false;
                }
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.gmsInterstitialAds.get(adConfigManager.name());
                return interstitialLoader != null && interstitialLoader.interstitialAd != null;
            case 1167692200:
                if (!adType.equals("app_open")) {
                    return false;
                }
                ActivityAdManager activityAdManager = (ActivityAdManager) this.gmsAppOpenAds.get(adConfigManager.name());
                return activityAdManager != null && activityAdManager.appOpenAd != null;
            default:
                return false;
        }
    }

    /** The last full-screen callback the app-open manager held; destroyAd clears it. */
    public static Object callback;

    /** The app's Koin instance, for ad classes that are Koin components. */
    public static org.koin.core.Koin getKoinInstance() {
        // Koin must already be started, because GlobalContext.get throws an IllegalStateException
        // when no instance exists.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
