/*
 * Holds the remote ad configuration as one object, with one property per ad placement, each read
 * from the JSON key named in its annotation. Gson fills the properties by reflection, so each key
 * string must match the remote JSON exactly. A renamed or mistyped key leaves that placement's
 * value unset.
 */
package com.dorrodex.newads.remote

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its members from being renamed or removed by code shrinking, which
 * reflection-based parsing needs. No property has a default, so Gson builds the object without
 * calling this constructor, and a key missing from the JSON leaves that property null at runtime
 * despite its non-null type.
 */
@Keep
data class RemoteConfigModel2(
    @SerializedName("splashBanner") val splashBanner: SplashBanner,
    @SerializedName("splashInterstitial") val splashInterstitial: SplashInterstitial,
    @SerializedName("languageNative") val languageNative: LanguageNative,
    @SerializedName("languageNativeSetting") val languageNativeSetting: LanguageNativeSetting,
    @SerializedName("splashInterWhenFail") val splashInterWhenFail: SplashInterWhenFail,
    @SerializedName("homeBanner") val homeBanner: HomeBanner,
    @SerializedName("homeNative") val homeNative: HomeNative,
    @SerializedName("homeNativeScroll") val homeNativeScroll: HomeNativeScroll,
    @SerializedName("homeFileOpenInterAd") val homeFileOpenInterAd: HomeFileOpenInterAd,
    @SerializedName("homeSearchNative") val homeSearchNative: HomeSearchNative,
    @SerializedName("homeFormatClickInterAd") val homeFormatClickInterAd: HomeFormatClickInterAd,
    @SerializedName("formatBanner") val formatBanner: FormatBanner,
    @SerializedName("formatNative") val formatNative: FormatNative,
    @SerializedName("formatInterAdBackPress") val formatInterAdBackPress: FormatInterAdBackPress,
    @SerializedName("exitNative") val exitNative: ExitNative,
    @SerializedName("openAd") val openAd: OpenAd,
    @SerializedName("nativeViewReader") val nativeViewReader: NativeViewReader,
    @SerializedName("bannerViewReader") val bannerViewReader: BannerViewReader,
    @SerializedName("fileViewInterAdBackPress") val fileViewInterAdBackPress: FileViewInterAdBackPress,
    @SerializedName("fileViewInterIntentAd") val fileViewInterIntentAd: FileViewInterIntentAd,
    @SerializedName("fileViewIntentNative") val fileViewIntentNative: FileViewIntentNative,
    @SerializedName("fileViewIntentBannerAd") val fileViewIntentBannerAd: FileViewIntentBannerAd,
    @SerializedName("fileViewInterIntentBack") val fileViewInterIntentBack: FileViewInterIntentBack,

    )
