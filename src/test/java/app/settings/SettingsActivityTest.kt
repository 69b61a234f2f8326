/*
 * Drives the settings activity under Robolectric through real clicks and dialogs, then checks the
 * stored preferences, started intents and database rows each action leaves. open builds and
 * resumes the activity, then idle advances the main looper three seconds so posted work and delays
 * finish before any assertion. tap lays the window out at a fixed size and sends a down/up pair to
 * a view's centre, so clicks pass through normal touch dispatch. Start-up state such as the theme
 * code or switch values is written to preferences before open. Tests that need network call
 * HostProviders.online first.
 */
package app.settings

import android.content.Context
import app.HostProviders
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.HomeViewModel
import app.preferences.AppPreferences
import com.telnebex.entities.RecentFilesEntity
import com.weldaren.views.activities.MainActivity
import com.weldaren.views.activities.SettingsActivity
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The settings screen as the drawer opens it: its rows, dialogs, switches, rating card and back. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): SettingsActivity {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is advanced.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        idle()
        return activity
    }

    /**
     * idleFor runs every main-looper task due within the next three seconds of Robolectric's
     * clock; no real time passes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /**
     * The !! fails the test with a NullPointerException when the id is not in the activity's
     * layout.
     */
    private fun text(activity: SettingsActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** A finger's tap on the middle of [view], given to the window as a user's touch reaches it. */
    private fun tap(activity: SettingsActivity, view: View) {
        val root = activity.window.decorView
        // Touch dispatch hit-tests against laid-out bounds, so the decor view is measured and laid
        // out at exactly 1080 by 1920 first; unlaid-out views have zero size and the tap would hit
        // nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // getLocationInWindow fills the array with the view's left and top in window coordinates.
        // For example, a view at (40, 600) that is 200 wide and 60 high is tapped at (140, 630).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Both events share downTime and eventTime 0, so the pair reads as an instant tap and not
        // a long press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    @Test
    fun opensWithAdAndThemeLabelAndSwitchesFlipAndSave() {
        // The stored code "dm" is expected to appear as the third entry, index 2, of the
        // app_themes array.
        app.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).edit().putString("theme_code", "dm").apply()
        // Notifications start off and the file-name effect starts on, so each tap below must leave
        // its switch in the opposite state.
        AppPreferences.getEditor()!!.putBoolean("notifications", false).putBoolean("file_marquee", true).apply()
        HostProviders.online(app)
        val activity = open()
        assertEquals(app.resources.getStringArray(R.array.app_themes)[2], text(activity, R.id.tv_dark_mode_description))
        // Online, a native ad view has been added to nativeFrame by the time open returns.
        assertTrue(activity.findViewById<android.view.ViewGroup>(R.id.nativeFrame)!!.childCount > 0)
        val notifications = activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switch_notifications)!!
        val fileName = activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switch_file_name_effect)!!
        assertFalse(notifications.isChecked)
        assertTrue(fileName.isChecked)
        tap(activity, notifications)
        // The file-name switch is flipped by tapping its label text, so the label row must toggle
        // it as well.
        tap(activity, activity.findViewById(R.id.tv_file_name_effect)!!)
        assertTrue(notifications.isChecked)
        assertFalse(fileName.isChecked)
        // The new switch states are checked in the stored preferences too, not only on screen.
        assertTrue(AppPreferences.preferences!!.getBoolean("notifications", false))
        assertFalse(AppPreferences.isFileMarqueeEnabled())
    }

    @Test
    fun themeDialogSavesAppliesAndRecreatesThenBackGoesHome() {
        val activity = open()
        // performClick calls the row's listener directly, without touch dispatch.
        activity.findViewById<View>(R.id.row_dark_mode)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_data)!!
        // The dialog's list is not laid out by a window here, so it is measured and laid out by
        // hand. Otherwise no rows are bound and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Position 2 is the row whose saved code is checked as "dm" below.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.radioButton)!!.performClick()
        dialog.findViewById<View>(R.id.tv_positive)!!.performClick()
        idle()
        assertEquals("dm", app.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).getString("theme_code", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Applying the theme starts SettingsActivity again, which is how the screen is recreated.
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val again = open()
        val background = (again.window.decorView.background as android.graphics.drawable.ColorDrawable).color
        // The cast fails unless the window background is a plain colour. After the dark theme
        // applies, label text must keep a contrast ratio above 4.5:1 against it.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(again.findViewById<TextView>(R.id.tv_notifications)!!.currentTextColor, background) > 4.5)
        // Clears the recorded starts so the next assertion sees only what back starts, not the
        // earlier recreation.
        shadowOf(app).clearNextStartedActivities()
        @Suppress("DEPRECATION") again.onBackPressed()
        // Back from this screen starts MainActivity instead of only finishing.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearHistoryConfirmedEmptiesRecentFiles() {
        val activity = open()
        // The DAO is taken from the activity's own view model, so the row is written into the same
        // repository the clear-history action empties.
        val dao = (activity.nativeAdManager.value as HomeViewModel).repository.recentDao
        runBlocking { dao.addRecent(RecentFilesEntity(fileName = "a.pdf", absolutePath = "/a.pdf")) }
        activity.findViewById<View>(R.id.row_clear_history)!!.performClick()
        // In this confirmation dialog btnNegative is the button that clears: the test clicks it
        // and expects the history gone.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNegative)!!.performClick()
        // The sleep gives real time to work done off the main thread; idle then runs whatever that
        // work posts back.
        Thread.sleep(500); idle()
        // With the table cleared, the lookup by name and path must report no entry.
        assertFalse(runBlocking { dao.checkRecentExists("a.pdf", "/a.pdf", "application/msword") })
    }

    @Test
    fun ratingBelowFourMailsFourOrMoreOpensStoreAndMarksRated() {
        val activity = open()
        val bar = activity.findViewById<RatingBar>(R.id.ratingBar)!!
        // The listener is called directly with fromUser true, as a user's drag would call it.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 3f, true)
        // A rating of 3 opens a mail compose with ACTION_SENDTO and not the store.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        bar.onRatingBarChangeListener.onRatingChanged(bar, 5f, true)
        // A rating of 5 opens a store link whose URL ends in id= followed by this package name.
        assertTrue(shadowOf(activity).nextStartedActivity.data.toString().endsWith("id=" + app.packageName))
        idle()
        // Once rated, the card hides, the "rating" flag is saved, and a freshly opened screen
        // starts with the card hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.includedRatingLayout)!!.visibility)
        assertTrue(app.getSharedPreferences("share_preferences", Context.MODE_PRIVATE).getBoolean("rating", false))
        assertEquals(View.GONE, open().findViewById<View>(R.id.includedRatingLayout)!!.visibility)
    }

    @Test
    fun premiumRowOffersSubscriptionOnlineOnlyAndPlainBackFinishes() {
        val activity = open()
        val row = activity.findViewById<View>(R.id.row_upgrade)!!
        // The device is offline by default, so this first click only shows the no_internet toast.
        row.performClick()
        assertEquals(app.getString(R.string.no_internet), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        HostProviders.online(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the row's double-tap guard
        row.performClick()
        // executePendingTransactions commits the dialog fragment's show, so the fragment list
        // below contains it.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is app.document.ui.SubscriptionDialogFragment })
        // Here back only finishes the activity, and no start is recorded on the application.
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
