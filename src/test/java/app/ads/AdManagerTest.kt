/*
 * Drives AdManager through INSTANCE under Robolectric, using a plain activity whose content is a
 * single FrameLayout for ads to land in. Setup marks the host online and waits for the ad layer to
 * start. Each test then requests an ad, advances the main looper with idle, and reads the
 * manager's state or the container's children. The tests cover native and banner slots filling the
 * container, the premium and offline gates, interstitial callbacks and their order, and dropping
 * loaded ads. They also cover the choice between the Google and Yandex SDKs under the is_russian
 * preference.
 */
package app.ads

import android.content.Context
import app.HostProviders
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.preferences.AppPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Issue 4: placements load into their containers, full-screen shows run the caller's continuation, gates stop loads. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        // Every test starts with the network gate open; aPremiumUserOrNoNetworkGetsNoLoad closes
        // it itself.
        HostProviders.online(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
        // Waits at most 60 rounds of 100 ms, or 6 s of looper time. Once initialized turns true,
        // the remaining rounds idle nothing.
        repeat(60) { if (!AdManager.initialized) idle(100) } // the SDK start (BaseApp) marks the ad layer ready
    }

    private fun idle(ms: Long) {
        // The time is advanced in whole 100 ms rounds: 3000 gives 30 rounds, 150 gives one, and
        // anything under 100 gives none.
        for (i in 0 until ms / 100) {
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun aNativeAdReachesItsContainer() {
        var noAd = false
        // The lambda records a no-ad callback, and the test expects it never to run.
        AdManager.`showNative$default`(AdManager.INSTANCE, activity, AdConfigManager.NATIVE_AD_HOME, container, null, { _: Any? -> noAd = true }, 0)
        idle(3000)
        assertTrue(AdManager.INSTANCE.isAdLoaded(AdConfigManager.NATIVE_AD_HOME))
        // In this environment the loaded native slot is expected to put a TextView first in the
        // container.
        assertTrue(container.getChildAt(0) is TextView)
        assertEquals(false, noAd)
    }

    @Test
    fun aPremiumUserOrNoNetworkGetsNoLoad() {
        // commit writes synchronously, so the premium flag is already set when the request reads
        // it.
        AppPreferences.preferences.edit().putBoolean("is_premium", true).commit()
        AdManager.`showNative$default`(AdManager.INSTANCE, activity, AdConfigManager.NATIVE_AD_SETTING, container, null, null, 0)
        idle(3000)
        assertEquals(false, AdManager.INSTANCE.isAdLoaded(AdConfigManager.NATIVE_AD_SETTING))
        AppPreferences.preferences.edit().putBoolean("is_premium", false).commit()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Empty capabilities carry no transport and no internet, so the active network no longer
        // counts as online.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        AdManager.`showNative$default`(AdManager.INSTANCE, activity, AdConfigManager.NATIVE_AD_BOOKMARK, container, null, null, 0)
        idle(3000)
        assertEquals(false, AdManager.INSTANCE.isAdLoaded(AdConfigManager.NATIVE_AD_BOOKMARK))
        // Neither blocked request may add a view to the container.
        assertEquals(0, container.childCount)
    }

    @Test
    fun anInterstitialShowsFromTheConfiguredCountOnAndRunsTheContinuation() {
        val events = mutableListOf<String>()
        // The loaded and failed callbacks append to the same list as the show callbacks, so their
        // relative order is checked as well.
        AdManager.INSTANCE.loadInterstitial(activity, AdConfigManager.INTER_FILE_FORMATS, { events += "loaded" }, { events += "failed" })
        idle(3000)
        // fullScreenAdCount is 1: the first request falls back, the next one shows the held ad
        AdManager.INSTANCE.showFromActivity(activity, AdConfigManager.INTER_FILE_FORMATS, { events += "dismissed" }, { events += "shown" }, { events += "fallback" })
        idle(3000)
        AdManager.INSTANCE.showFromActivity(activity, AdConfigManager.INTER_FILE_FORMATS, { events += "dismissed" }, { events += "shown" }, { events += "fallback" })
        idle(3000)
        // The list expects loaded, then the first show's fallback, then shown and dismissed from
        // the second show, then loaded again.
        assertEquals(listOf("loaded", "fallback", "shown", "dismissed", "loaded"), events) // then the next one is preloaded
    }

    @Test
    fun aSearchBannerReachesItsContainerUntilSearchClosesAndDropsIt() {
        // Each banner request, placed or not, is followed by idle, because loading finishes only
        // as the looper runs.
        AdManager.`showBanner$default`(AdManager.INSTANCE, activity, AdConfigManager.BANNER_AD_SEARCH_X, container, null, null, null, null, 240)
        idle(3000)
        assertTrue(AdManager.INSTANCE.isAdLoaded(AdConfigManager.BANNER_AD_SEARCH_X))
        assertTrue(container.getChildAt(0) is com.google.android.gms.ads.AdView)
        AdManager.INSTANCE.loadAd(AdConfigManager.BANNER_AD_SEARCH_X) // the search bar closes (ListActionClickListener)
        // Checked without idling, so loadAd must drop the banner within the call itself.
        assertFalse(AdManager.INSTANCE.isAdLoaded(AdConfigManager.BANNER_AD_SEARCH_X))
        // a slot the remote config makes a banner: dropping its native ad (as settings does) drops the Google banner it shows
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(AdConfigManager.BANNER_AD_SEARCH_X.name to """{"adType":"banner"}"""))
        AdManager.`showBanner$default`(AdManager.INSTANCE, activity, AdConfigManager.BANNER_AD_SEARCH_X, container, null, null, null, null, 240)
        idle(3000)
        assertTrue(AdManager.INSTANCE.isAdLoaded(AdConfigManager.BANNER_AD_SEARCH_X))
        // Again asserted at once, with no looper time in between.
        AdManager.INSTANCE.loadNativeAd(AdConfigManager.BANNER_AD_SEARCH_X)
        assertFalse(AdManager.INSTANCE.isAdLoaded(AdConfigManager.BANNER_AD_SEARCH_X))
    }

    @Test
    fun releaseDropsTheNativeAndInterstitialLoaders() {
        AdManager.`showNative$default`(AdManager.INSTANCE, activity, AdConfigManager.NATIVE_AD_HOME, container, null, null, 0)
        AdManager.INSTANCE.loadInterstitial(activity, AdConfigManager.INTER_FILE_OPEN, null, null)
        idle(6000)
        // Given 6 s because two loads run in this test.
        assertTrue(AdManager.INSTANCE.isAdLoaded(AdConfigManager.NATIVE_AD_HOME) && AdManager.INSTANCE.isAdReady(AdConfigManager.INTER_FILE_OPEN))
        AdManager.INSTANCE.destroyNativeAd(AdConfigManager.NATIVE_AD_HOME) // home closes (MainActivityInitializer)
        AdManager.INSTANCE.loadInter(AdConfigManager.INTER_FILE_OPEN) // the document was opened (OpenDocumentAction)
        // Both are checked right after the calls, with no idling, so each release takes effect
        // synchronously.
        assertFalse(AdManager.INSTANCE.isAdLoaded(AdConfigManager.NATIVE_AD_HOME))
        assertFalse(AdManager.INSTANCE.isAdReady(AdConfigManager.INTER_FILE_OPEN))
    }

    @Test
    fun theSdkStartPicksGoogleOrOnTheRussianPathYandexAndFiresTheQueuedLoad() {
        // Set by the app's own start, which in this test ran with is_russian unset.
        assertTrue(com.google.android.gms.ads.MobileAds.initialized) // the app's start, is_russian unset
        assertFalse(com.yandex.mobile.ads.common.MobileAds.initialized)
        // Clearing the ready flag makes the following banner request wait in the queue.
        AdManager.initialized = false
        AppPreferences.preferences.edit().putBoolean("is_russian", true).commit()
        AdManager.`showBanner$default`(AdManager.INSTANCE, activity, AdConfigManager.BANNER_AD_SEARCH_X, container, null, null, null, null, 240)
        idle(3000)
        assertEquals(0, container.childCount) // queued until the SDK is ready
        // Runs the ad-start coroutine's body directly. With is_russian now true, it is expected to
        // start the Yandex SDK, mark the ad layer ready and run the queued banner request.
        InitAdsCoroutine(activity.application, null, null).invokeSuspend(Unit)
        idle(3000)
        assertTrue(AdManager.initialized && com.yandex.mobile.ads.common.MobileAds.initialized)
        // The banner is expected to be kept under the config's name in yandexBannerAds.
        assertTrue(AdManager.INSTANCE.yandexBannerAds.containsKey(AdConfigManager.BANNER_AD_SEARCH_X.name))
        assertTrue(container.getChildAt(0) is com.yandex.mobile.ads.banner.BannerAdView)
    }
}
