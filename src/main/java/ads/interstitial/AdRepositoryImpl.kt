package ads.interstitial

import android.content.Context
import ads.repository.AdRepository
import com.dorrodex.newads.data.BannerAdInfo
import com.dorrodex.newads.data.InterstitialAdInfo
import com.dorrodex.newads.data.NativeAdInfo
import com.dorrodex.newads.remote.RemoteConfigModel

/**
 * The ADsManagerX store: loaded placements in process-wide maps keyed by adKey, and the last
 * remote-config model. The interstitial map is one map, read under all four of its names.
 */
class AdRepositoryImpl(@JvmField val context: Context) : AdRepository {
    @JvmField
    var remoteConfigModel: RemoteConfigModel = RemoteConfigModel()

    /** The remote-config model under the name the document list reads it by. */
    val adConfig: RemoteConfigModel get() = remoteConfigModel

    /** Native slots still loading, by slot id. */
    @JvmField
    val loadingStates = HashMap<Int, Boolean>()

    companion object {
        @JvmField
        val bannerAds = HashMap<Int, BannerAdInfo?>()

        @JvmField
        val nativeAds = HashMap<Int, NativeAdInfo?>()

        @JvmField
        val interstitialAds = HashMap<Int, InterstitialAdInfo?>()

        @JvmField
        val adsByKey = interstitialAds

        @JvmField
        val adInfoMap = interstitialAds

        @JvmField
        val cache = interstitialAds
    }
}
