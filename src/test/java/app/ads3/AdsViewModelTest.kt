/*
 * Drives AdsViewModel, built over an AdRepositoryImpl on the test application, through banner and
 * interstitial loads, consent, remote config defaults and SDK start-up. The main looper is paused,
 * so each call only queues work, and the test idles the looper before it checks the callbacks it
 * passed in or the repository's ad maps. The network is marked online before every test. The maps
 * are emptied after every test, because they are reached through the class and so carry over from
 * one test to the next.
 */
package app.ads3

import ads.core.AdEventLogger
import ads.interstitial.AdRepositoryImpl
import ads2.AdPlacements
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorrodex.newads.data.BannerAdInfo
import com.google.android.gms.ads.AdView
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AdsViewModelTest {
    private val app: Application get() = org.robolectric.RuntimeEnvironment.getApplication()
    private lateinit var viewModel: AdsViewModel

    @Before
    fun setUp() {
        online(true)
        viewModel = AdsViewModel(AdRepositoryImpl(app), app)
    }

    @After
    fun tearDown() {
        AdRepositoryImpl.bannerAds.clear()
        AdRepositoryImpl.nativeAds.clear()
        AdRepositoryImpl.interstitialAds.clear()
    }

    /**
     * Online gives the active network a capabilities object with the internet capability. Offline
     * marks the default network inactive and clears the active network info, which the
     * premium-or-offline test relies on.
     */
    private fun online(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connected) {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        } else {
            shadowOf(cm).setDefaultNetworkActive(false)
            shadowOf(cm).setActiveNetworkInfo(null)
        }
    }

    /**
     * Takes the reader banner from a new AdPlacements and allows it to request an ad, as settled
     * consent would.
     */
    private fun banner() = AdPlacements().readerBanner.apply { canRequestAd = true }

    @Test
    fun bannerLoadReachesTheContainer() {
        val container = FrameLayout(app)
        var failed = false
        // The lambda before last looks up the key in the banner map and attaches that AdView to
        // the container, which is what the child-count check reads.
        viewModel.loadBannerAd(banner(), app, container, false, {}, { key, map ->
            @Suppress("UNCHECKED_CAST")
            AdEventLogger.attachBannerView(container, (map as HashMap<Int, BannerAdInfo>)[key as Int]?.adView)
        }) { failed = true } // the listener's last callback is the failed load's
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(failed)
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is AdView)
    }

    @Test
    fun premiumUserOrNoNetworkGetsNoLoad() {
        var failures = 0
        // One failure comes from the premium flag, the true argument, and one from being offline
        // after online(false), giving the count of 2 with no banner stored.
        viewModel.loadBannerAd(banner(), app, FrameLayout(app), true, { failures++ }, { _, _ -> }, null)
        online(false)
        viewModel.loadBannerAd(banner(), app, FrameLayout(app), false, { failures++ }, { _, _ -> }, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, failures)
        assertTrue(AdRepositoryImpl.bannerAds.isEmpty())
    }

    @Test
    fun interstitialShowRunsTheContinuation() {
        val info = AdPlacements().fileIntentInterstitial.apply { canRequestAd = true }
        // Loads the interstitial with no callbacks; idling lets the load finish so the show below
        // has an ad to display.
        viewModel.loadInterstitialAd(info, false, null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var closed = false
        viewModel.showInterstitialAd(activity, info, false, onClosed = { closed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        // Once shown, the ad is no longer held under its key.
        assertFalse(AdRepositoryImpl.interstitialAds.containsKey(info.adKey))
    }

    @Test
    fun consentCallsBackOnceSettledAndWithoutItNoLoad() {
        val consent = com.dorrodex.GoogleMobileAdsConsentManager.getInstance(app)
        var settled = 0
        // The callback counts how often consent settles; after idling it must have run exactly
        // once and allowed ad requests.
        consent.gatherConsent(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) { settled++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, settled)
        assertTrue(consent.canRequestAds)
        // With canRequestAd false the load is refused, so nothing is stored even though consent
        // itself allowed requests.
        val info = AdPlacements().fileIntentInterstitial.apply { canRequestAd = false }
        viewModel.loadInterstitialAd(info, false, null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdRepositoryImpl.interstitialAds.containsKey(info.adKey))
    }

    @Test
    fun remoteConfigDefaultsReachThePlacementModel() {
        // Firebase is initialized and the network turned off, so the fetch cannot reach a server
        // and the model is filled from the defaults.
        FirebaseApp.initializeApp(app)
        online(false)
        val repository = viewModel.adRepository as AdRepositoryImpl
        // Zeroing the field first means the 6 read below can only have come from the fetch writing
        // the default back.
        repository.remoteConfigModel.homeScrollPositionAd = 0
        var done = false
        viewModel.fetchRemoteConfig { done = true }
        // Real sleeps between looper steps give background work time to post its result; the loop
        // stops as soon as done is set or 30 s have passed.
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30)
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertTrue(done)
        assertEquals(6L, viewModel.getRemoteConfig().homeScrollPositionAd)
        assertTrue(viewModel.getRemoteConfig().adConfigModel.homeBanner.show)
    }

    @Test
    fun initAdsStartsTheSdkThenRunsTheCaller() {
        // initAds runs twice on the same view model, first with the is_russian flag false and then
        // true, and must call back both times.
        for (russian in listOf(false, true)) {
            app.getSharedPreferences("share_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_russian", russian).commit()
            var ready = false
            viewModel.initAds { ready = true }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ready)
        }
    }
}
