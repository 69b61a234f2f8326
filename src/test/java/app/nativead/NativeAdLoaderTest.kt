/*
 * Robolectric tests for NativeAdLoader.load, each with a fresh AdRepositoryImpl. The main looper
 * is paused, so work that load posts to the main thread runs only when idle() drains it, and the
 * assertions come after that. One test checks that a free user's native load asks for a native
 * refresh, puts a single visible NativeAdView into the container and reports the NativeAd. The
 * other checks that a premium loader adds nothing and reports null once.
 */
package app.nativead

import ads.interstitial.AdRepositoryImpl
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.dorrodex.newads.remote.NativeBannerRemote
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NativeAdLoaderTest {
    /**
     * A getter rather than a stored value, so each use reads the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun nativeLoadReachesTheContainer() {
        val loader = NativeAdLoader(AdRepositoryImpl(app))
        val container = FrameLayout(app)
        // results gets each value passed to the result callback and requests each value passed to
        // the refresh callback, so their sizes also count the calls.
        val results = ArrayList<Any?>()
        val requests = ArrayList<Any?>()
        // The reader's form: slot 0, first load, native, adaptive size 1.
        NativeAdLoader.load(loader, NativeBannerRemote(), container, 0, false, true, 1,
            { results.add(it) }, { requests.add(it) }, null, 4)
        // Drains every task queued so far on the paused main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(AdRefreshType.NativeRefresh), requests)
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is NativeAdView)
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(results.single() is NativeAd)
    }

    @Test
    fun premiumGetsNoLoad() {
        val loader = NativeAdLoader(AdRepositoryImpl(app))
        // Set before load so the loader sees premium on this call.
        loader.premium = true
        val container = FrameLayout(app)
        val results = ArrayList<Any?>()
        NativeAdLoader.load(loader, NativeBannerRemote(), container, 0, false, true, 1,
            { results.add(it) }, { }, null, 4)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, container.childCount)
        // single() also proves the result callback ran exactly once.
        assertNull(results.single())
    }
}
