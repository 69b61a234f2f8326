/*
 * Bundles ad settings: per-placement ad entries, numeric placement, position, scroll and
 * click-count values, and an ads experiment group. Every field has a default and is a var, so it
 * can be reassigned after construction.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep

/**
 * There is no SerializedName here, so any name-based mapping uses the property names as written,
 * and Keep stops shrinking from renaming them.
 */
@Keep
data class RemoteConfigModel(
    var adConfigModel: RemoteConfigModel2 = RemoteConfigModel2(
        SplashBanner(true),
        SplashInterstitial(true),
        LanguageNative(true),
        LanguageNativeSetting(true),
        SplashInterWhenFail(true),
        HomeBanner(true),
        HomeNative(true),
        HomeNativeScroll(true),
        HomeFileOpenInterAd(true),
        HomeSearchNative(true),
        HomeFormatClickInterAd(true),
        FormatBanner(true),
        FormatNative(true),
        FormatInterAdBackPress(true),
        ExitNative(true),
        OpenAd(true),
        NativeViewReader(true),
        BannerViewReader(true),
        FileViewInterAdBackPress(true),
        FileViewInterIntentAd(true),
        FileViewIntentNative(true),
        FileViewIntentBannerAd(true),
        FileViewInterIntentBack(true)
    ),
    var homeAdPlacementAd: Long = 1,
    var homeAdPlacementAdPosition: Long = 0,
    var homeScrollPositionAd: Long = 6,
    var formatAdPlacementAd: Long = 1,
    var formatAdPlacementPosition: Long = 0,
    var fileViewerPlacementAd: Long = 1,
    var fileViewerPlacementAdIntent: Long = 1,
    var fileClickInterAdCount: Long = 1,
    var formatAdInterClickCount: Long = 1,
    var adsExperiment: AdsExperiment = AdsExperiment(
        SplashAdsUtils(),
        NativeBannerRemote(),
        NativeBannerRemote()
    )
)
