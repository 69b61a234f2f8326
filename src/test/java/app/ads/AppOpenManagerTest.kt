package app.ads

import android.content.Intent
import android.os.Looper
import app.HostProviders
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Issue 4: the app-open ad MainActivity sets up loads when the app comes to the foreground and shows on the next return. */
@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HostProviders.online(app)
        TestMediaStore.install() // the home screen lists storage
        HostProviders.install() // the manifest's providers: androidx.startup attaches the process lifecycle
        BaseApp.appOpenManager = null // a new process has none yet
    }

    private fun idle(ms: Long) = repeat((ms / 100).toInt()) { Thread.sleep(2); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private var shown: ActivityController<*>? = null

    /** Opens a screen over the one shown, which then stops, as the system does. */
    private fun open(screen: ActivityController<*>) {
        shown?.pause()
        screen.setup()
        shown?.stop()
        shown = screen
    }

    /** The user leaves the app and comes back: its screen stops and starts again (the process lifecycle follows). */
    private fun returnToForeground() {
        shown!!.pause().stop()
        idle(1000)
        shown!!.restart().resume()
        idle(3000)
    }

    private fun openHome(): AppOpenManager {
        open(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)))
        idle(3000)
        return BaseApp.appOpenManager!!
    }

    @Test
    fun theAdLoadsOnStartAndShowsOverTheHomeScreenOnReturn() {
        val manager = openHome()
        val loaded = manager.appOpenAd // loaded as the app came to the foreground
        assertNotNull(loaded)
        returnToForeground() // shown 1 s later, dismissed, and the next one loaded
        assertNotNull(manager.appOpenAd)
        assertNotSame(loaded, manager.appOpenAd)
    }

    @Test
    fun noAdOverTheSplashOrPremiumScreenOrForAPremiumUser() {
        val manager = openHome()
        val loaded = manager.appOpenAd
        assertNotNull(loaded)
        open(Robolectric.buildActivity(SplashActivity::class.java))
        returnToForeground()
        assertSame(loaded, manager.appOpenAd)
        ShadowChoreographer.setPaused(true) // the offer's arrow pulses for as long as it shows
        open(Robolectric.buildActivity(PremiumScreen::class.java, Intent(app, PremiumScreen::class.java)))
        returnToForeground()
        assertSame(loaded, manager.appOpenAd)
        AppPreferences.preferences.edit().putBoolean("is_premium", true).commit()
        open(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)))
        returnToForeground()
        assertSame(loaded, manager.appOpenAd)
    }
}
