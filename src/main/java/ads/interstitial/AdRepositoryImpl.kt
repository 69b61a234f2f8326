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
    /** The last remote-config model; Java reads it as the field remoteConfig. */
    @JvmField
    var remoteConfig: RemoteConfigModel = RemoteConfigModel()

    /** The same model under the names the reader and PDF screens read; set together with remoteConfig. */
    @JvmField
    var config: RemoteConfigModel = remoteConfig

    @JvmField
    var experiments: RemoteConfigModel = remoteConfig

    /** The same model under the name the app-open manager reads (configManager.getAdConfigModel()). */
    @JvmField
    var configManager: RemoteConfigModel = remoteConfig

    var remoteConfigModel: RemoteConfigModel
        get() = remoteConfig
        set(value) { remoteConfig = value; config = value; experiments = value; configManager = value }

    /** Ads of the refreshing native/banner slots, by slot; slots 0 and 1 track whether they are shown yet. */
    @JvmField
    val adCache = HashMap<Int, Any?>()

    @JvmField
    var firstAdVisible = false

    @JvmField
    var secondAdVisible = false

    /** Whether a language-screen native slot shows its ad, by slot. */
    @JvmField
    val adVisibilityMap = HashMap<Int, Boolean>()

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
