/*
 * Robolectric tests of SelectLanguageActivity in its two entry modes. open() builds and resumes
 * the activity with FROM_SPLASH set to the given value, or with no extra when passed null, then
 * runs a second of queued main-thread work. The helpers read rows of the language list, collect
 * visible text from a view tree, and inspect the native ad slot and whether the ad repository
 * recorded the screen's ad key. The tests cover the list and its selection, applying a language
 * and landing on MainActivity in it, the ad slot online and offline, and back navigation in the
 * splash form.
 */
package app.language

import android.content.Intent
import app.HostProviders
import app.binding.ListItemBinding
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvinia.utils.LocaleHelper
import com.weldaren.views.activities.MainActivity
import com.weldaren.views.activities.SelectLanguageActivity
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The language screen as the drawer/settings (FROM_SPLASH=false) and the splash open it. */
@RunWith(RobolectricTestRunner::class)
class SelectLanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Passing null omits the extra altogether, the form backFromSplashGoesHome uses.
     */
    private fun open(fromSplash: Boolean?): SelectLanguageActivity {
        val intent = Intent(app, SelectLanguageActivity::class.java)
        if (fromSplash != null) intent.putExtra("FROM_SPLASH", fromSplash)
        val activity = Robolectric.buildActivity(SelectLanguageActivity::class.java, intent).setup().get()
        // Advancing the main looper by one second lets tasks posted with delays of up to a second
        // during setup run before the test reads the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun row(list: RecyclerView, position: Int): RadioButton {
        // The list is laid out into a 1000 by 5000 frame on each call so RecyclerView binds
        // holders for its positions. Without a layout, findViewHolderForAdapterPosition returns
        // null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.radioButton)!!
    }

    /**
     * Depth-first walk that collects the text of every TextView, buttons included since they
     * extend TextView, descending into each ViewGroup's children in order.
     */
    private fun collect(view: View, out: MutableList<String>) {
        if (view is TextView) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /**
     * The activity's binding must be a ListItemBinding or the cast throws. Its adContainer is the
     * native ad slot the tests check.
     */
    private fun slot(activity: SelectLanguageActivity) = (activity.getBinding() as ListItemBinding).adContainer

    /**
     * A key for the screen's languageSettingNative ad in adVisibilityMap is taken as the sign that
     * the ad was requested. The repository must be AdRepositoryImpl for the cast to hold.
     */
    private fun requestedAd(activity: SelectLanguageActivity) = (activity.getAdViewModel().adRepository as ads.interstitial.AdRepositoryImpl)
        .adVisibilityMap.containsKey(activity.getAdInfoHolder().languageSettingNative.adKey)

    @Test
    fun pickFrenchAndApplyThenHomeShowsFrench() {
        val activity = open(false)
        val list = activity.findViewById<RecyclerView>(R.id.rv_languages)!!
        // The list has one row per entry in the appLanguages array.
        assertEquals(app.resources.getStringArray(R.array.appLanguages).size, list.adapter!!.itemCount)
        assertTrue(row(list, 0).isChecked) // English, the device's language
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_back)!!.visibility)
        assertTrue(requestedAd(activity)) // its native ad is requested (and answered) off the splash only
        assertEquals(View.GONE, slot(activity).clAds.visibility) // offline the load fails: no grey block
        row(list, 4).performClick() // Français
        assertFalse(row(list, 0).isChecked)
        assertTrue(row(list, 4).isChecked)
        // The apply button stores the chosen language and starts MainActivity, read back from the
        // shadow application's queue of started activities.
        activity.findViewById<View>(R.id.select_language)!!.performClick()
        assertEquals("fr", LocaleHelper.getLanguage(app))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity is built from the exact intent the language screen started, then given a
        // second to settle.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val texts = ArrayList<String>()
        collect(main.window.decorView, texts)
        // Passing the collected texts as the message shows every visible string if the French
        // label is missing.
        assertTrue(texts.toString(), texts.contains("Tous les documents"))
    }

    /** Online, from the drawer: the slot shows the loaded native ad in place of its shimmer. */
    @Test
    fun drawerSlotShowsLoadedNativeAd() {
        HostProviders.online(app)
        val slot = slot(open(false))
        ads.interstitial.AdRepositoryImpl.nativeAds.clear() // static: the other tests run offline
        assertEquals(View.VISIBLE, slot.clAds.visibility)
        assertEquals(View.VISIBLE, slot.nativeAd.nativeAdView.visibility)
        assertTrue(slot.nativeAd.nativeAdView.nativeAd != null)
        assertEquals(View.GONE, slot.shimmer.visibility)
    }

    @Test
    fun backFromSplashGoesHome() {
        // Opened with no FROM_SPLASH extra, the form the splash uses.
        val activity = open(null)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_back)!!.visibility)
        assertFalse(requestedAd(activity))
        assertEquals(View.GONE, slot(activity).clAds.visibility) // no ad requested: no slot
        // Back starts MainActivity and finishes this screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
