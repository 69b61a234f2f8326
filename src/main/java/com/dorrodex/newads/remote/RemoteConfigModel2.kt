package com.dorrodex.newads.remote

import androidx.annotation.Keep

import serialization.ConfigKey

/**
 * Kept so code shrinking does not remove or rename this class or its members. Each ConfigKey
 * string is written out rather than taken from the property name. Renaming a property therefore
 * leaves its key unchanged. No parameter has a default, so building this model needs all
 * twenty-three sections present.
 */
@Keep
data class RemoteConfigModel2(
    @ConfigKey("splashBanner") val splashBanner: SplashBanner,
    @ConfigKey("splashInterstitial") val splashInterstitial: SplashInterstitial,
    @ConfigKey("languageNative") val languageNative: LanguageNative,
    @ConfigKey("languageNativeSetting") val languageNativeSetting: LanguageNativeSetting,
    @ConfigKey("splashInterWhenFail") val splashInterWhenFail: SplashInterWhenFail,
    @ConfigKey("homeBanner") val homeBanner: HomeBanner,
    @ConfigKey("homeNative") val homeNative: HomeNative,
    @ConfigKey("homeNativeScroll") val homeNativeScroll: HomeNativeScroll,
    @ConfigKey("homeFileOpenInterAd") val homeFileOpenInterAd: HomeFileOpenInterAd,
    @ConfigKey("homeSearchNative") val homeSearchNative: HomeSearchNative,
    @ConfigKey("homeFormatClickInterAd") val homeFormatClickInterAd: HomeFormatClickInterAd,
    @ConfigKey("formatBanner") val formatBanner: FormatBanner,
    @ConfigKey("formatNative") val formatNative: FormatNative,
    @ConfigKey("formatInterAdBackPress") val formatInterAdBackPress: FormatInterAdBackPress,
    @ConfigKey("exitNative") val exitNative: ExitNative,
    @ConfigKey("openAd") val openAd: OpenAd,
    @ConfigKey("nativeViewReader") val nativeViewReader: NativeViewReader,
    @ConfigKey("bannerViewReader") val bannerViewReader: BannerViewReader,
    @ConfigKey("fileViewInterAdBackPress") val fileViewInterAdBackPress: FileViewInterAdBackPress,
    @ConfigKey("fileViewInterIntentAd") val fileViewInterIntentAd: FileViewInterIntentAd,
    @ConfigKey("fileViewIntentNative") val fileViewIntentNative: FileViewIntentNative,
    @ConfigKey("fileViewIntentBannerAd") val fileViewIntentBannerAd: FileViewIntentBannerAd,
    @ConfigKey("fileViewInterIntentBack") val fileViewInterIntentBack: FileViewInterIntentBack,

    )
