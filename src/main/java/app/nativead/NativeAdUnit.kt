package app.nativead

import com.google.android.gms.ads.nativead.NativeAdOptions
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/** The unit ids and native options (media aspect ratio 0 = any) of the refreshing native/banner slots. */
enum class NativeAdUnit(
    @JvmField val adUnitResId: Int,
    @JvmField val mediaAspectRatio: Int,
    @JvmField val adChoicesPlacement: Int
) {
    NativeBanner(R.string.native_banner_ad_unit, 0, NativeAdOptions.ADCHOICES_TOP_RIGHT),
    Banner(R.string.banner_ad_unit, 0, NativeAdOptions.ADCHOICES_TOP_RIGHT)
}
