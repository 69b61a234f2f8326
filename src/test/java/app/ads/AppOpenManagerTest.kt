package app.ads

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.home.TestMediaStore
import app.preferences.AppPreferences
import com.weldaren.AppOpenManager
import com.weldaren.BaseApp
import com.weldaren.views.activities.MainActivity
import com.weldaren.views.activities.PremiumScreen
import com.weldaren.views.activities.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Issue 4: the app-open ad MainActivity sets up loads when the app comes to the foreground and shows on the next return. */
@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        TestMediaStore.install() // the home screen lists storage
        BaseApp.appOpenManager = null // a new process has none yet
    }

    private fun idle(ms: Long) = repeat((ms / 100).toInt()) { Thread.sleep(2); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The process goes to the background and comes back (ON_STOP, ON_START of the process lifecycle). */
    private fun returnToForeground() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        idle(3000)
    }

    private fun openHome(): AppOpenManager {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle(3000)
        return BaseApp.appOpenManager!!
    }

    @Test
    fun theAdLoadsOnStartAndShowsOverTheHomeScreenOnReturn() {
        val manager = openHome()
        returnToForeground()
        val loaded = manager.appOpenAd
        assertNotNull(loaded)
        returnToForeground() // shown 1 s later, dismissed, and the next one loaded
        assertNotNull(manager.appOpenAd)
        assertNotSame(loaded, manager.appOpenAd)
    }

    @Test
    fun noAdOverTheSplashOrPremiumScreenOrForAPremiumUser() {
        val manager = openHome()
        returnToForeground()
        val loaded = manager.appOpenAd
        assertNotNull(loaded)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        returnToForeground()
        assertSame(loaded, manager.appOpenAd)
        ShadowChoreographer.setPaused(true) // the offer's arrow pulses for as long as it shows
        Robolectric.buildActivity(PremiumScreen::class.java, Intent(app, PremiumScreen::class.java)).setup()
        returnToForeground()
        assertSame(loaded, manager.appOpenAd)
        AppPreferences.preferences.edit().putBoolean("is_premium", true).commit()
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        returnToForeground()
        assertSame(loaded, manager.appOpenAd)
    }
}
