/*
 * Handles settings-screen actions as one function object whose behaviour is chosen by type. Type 0
 * opens the premium subscription dialog, 1 shows a theme picker, 2 asks to confirm clearing
 * history, 3 loads the settings native ad, and any other type applies a subscription result. The
 * argument is cast per type (View, String or SubscriptionResult), so callers must pass the
 * matching kind. A handler with type 4 is installed as the subscription dialog's dismiss listener,
 * which links case 0 to the else branch. Cases 1 and 2 hand SettingsActionSupplier objects to
 * their dialogs' button listeners.
 */
package app.ui.callbacks

import app.ui.language.LanguageAdapter
import app.ads.AdManager
import app.ads.AdConfigManager as AdPlacement
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.state.BillingStatus as SubscriptionResult
import com.weldaren.views.activities.MainActivity
import com.weldaren.views.activities.SettingsActivity
import com.garvinia.models.GenericModel
import dialogbinding.RenameDialogBinding
import dialogs.DialogClickListener
import dialogs.ThemeSelectionListener
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import kotlin.jvm.internal.Ref
import app.documents2.DocumentDialogListener
import app.preferences.AppPreferences
import subscription.DialogActionListener
import app.document.ui.SubscriptionDialogFragment
import app.utils.AppUtils as ThemeUtils

@Suppress("NOTHING_TO_INLINE", "UNUSED_VARIABLE")
class SettingsClickHandler(private val activity: SettingsActivity, private val type: Int) : (Any?) -> Unit {

    override fun invoke(it2: Any?) {
        when (type) {
            0 -> {
                val it = it2 as View
                // The premium dialog opens only when isNetworkAvailable returns true; otherwise the
                // no_internet message is shown.
                if (app.utils.AppUtils.isNetworkAvailable(activity)) {
                    // Records when the premium dialog was opened under premium_shown_time. If
                    // getEditor returns null, nothing is written and the dialog still opens.
                    AppPreferences.getEditor()
                            ?.putLong("premium_shown_time", System.currentTimeMillis())
                            ?.apply()
                    // tag and dismissListener are assigned on the class itself, not on an
                    // instance, before show. Any later assignment of these values replaces them
                    // for every dialog.
                    SubscriptionDialogFragment.tag = "SettingsActivity"
                    SubscriptionDialogFragment
                            .dismissListener = SettingsClickHandler(activity, 4)
                    SubscriptionDialogFragment()
                            .show(
                                    activity.supportFragmentManager,
                                    ""
                            )
                } else {
                    app.utils.AppUtils.showToastFromResource(activity, R.string.no_internet)
                }
            }
            1 -> {
                val it = it2 as View
                // This type-4 supplier is passed to the apply button's listener below.
                val dismissListener = SettingsActionSupplier(activity, 4)
                Dialog(activity, R.style.ThemeDialog)
                        .apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            // Because the dialog is not cancelable, back presses and outside
                            // touches do not close it; only its buttons' listeners act on it.
                            setCancelable(false)
                            val view: View = LayoutInflater.from(activity)
                                    .inflate(R.layout.layout_language_dialoge, null, false)
                            // Every view of the dialog layout is required, as in generated view binding code
                            fun missingView(id: Int) = NullPointerException(
                                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                            )
                            val dataRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(R.id.rv_data, view) as RecyclerView?
                                    ?: throw missingView(R.id.rv_data)
                            val nAppCompatTextView: View = androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_negative, view) as AppCompatTextView?
                                    ?: throw missingView(R.id.tv_negative)
                            val positiveAppCompatTextView = androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_positive, view) as AppCompatTextView?
                                    ?: throw missingView(R.id.tv_positive)
                            val title = androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_title, view) as TextView?
                                    ?: throw missingView(R.id.tv_title)
                            // The separator is only required to exist: a layout without it throws
                            // here, like the other views.
                            androidx.viewbinding.ViewBindings.findChildViewById<View>(R.id.view_separator, view)
                                    ?: throw missingView(R.id.view_separator)
                            // The layout root must be a CardView. setContentView runs only after
                            // every required child has been found.
                            setContentView(view as CardView)
                            title.text = activity.getString(R.string.choose_theme)
                            positiveAppCompatTextView.text = activity.getString(R.string.apply)
                            nAppCompatTextView.visibility = View.VISIBLE
                            val mLayoutParams = dataRecyclerView.layoutParams
                            // A wrap-content height makes the list size itself to the theme rows
                            // instead of the height the layout declares.
                            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            dataRecyclerView.layoutParams = mLayoutParams

                            // The two arrays are read in parallel: titles supply the row labels
                            // and codes supply the theme values. app_themes_codes needs at least
                            // as many entries as app_themes, or mCodes[index] throws.
                            val mTitles = activity.resources.getStringArray(R.array.app_themes)
                            val mCodes = activity.resources.getStringArray(R.array.app_themes_codes)
                            // The same ref is passed to both the row listener and the apply
                            // listener, so they share one selection value.
                            val preSelectedTheme = Ref.ObjectRef<String>()
                            preSelectedTheme.element = ThemeUtils.getTheme(activity)
                            // indexOf returns -1 when the saved theme is not among the codes, and
                            // then no row is marked. If the saved code equals the second entry,
                            // the result is 1 and only the model at index 1 gets true.
                            val currentPosition = mCodes.indexOf(preSelectedTheme.element)
                            val mModels = arrayListOf<GenericModel>()
                            mTitles.forEachIndexed { index: Int, name: String ->
                                val charsCode = mCodes[index]
                                mModels.add(
                                        GenericModel(
                                                name, charsCode, index == currentPosition
                                        )
                                )
                            }
                            dataRecyclerView.layoutManager = LinearLayoutManager(activity)
                            val languageListener = ThemeSelectionListener(
                                    mModels, preSelectedTheme, mCodes, dataRecyclerView
                            )
                            // LanguageAdapter is reused here to show the theme rows from the
                            // GenericModel list.
                            dataRecyclerView.adapter = LanguageAdapter(
                                    mModels, languageListener
                            )
                            // Listener kind 7 receives the dialog, the shared selection and the
                            // type-4 supplier.
                            positiveAppCompatTextView
                                    .setOnClickListener(
                                            DocumentDialogListener(
                                                    7, activity, preSelectedTheme, this, dismissListener
                                            )
                                    )
                            nAppCompatTextView
                                    .setOnClickListener(
                                            DialogClickListener(this, 7)
                                    )
                            // The transparent background is applied after show. window can be
                            // null, hence the safe call.
                            show()
                            window
                                    ?.setBackgroundDrawableResource(android.R.color.transparent)
                        }
            }
            2 -> {
                val it1 = it2 as View
                // This type-3 supplier goes to the clear-history button's listener.
                val dismissListener = SettingsActionSupplier(activity, 3)
                Dialog(activity, R.style.ThemeDialog)
                        .apply {
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            setCancelable(false)
                            val binding = RenameDialogBinding.inflate(LayoutInflater.from(activity))
                            setContentView(binding.root)
                            // The rename layout is reused as a confirmation. The negative button
                            // is anchored below the description, and requestLayout applies the
                            // changed constraint.
                            val lp = binding.btnNegative
                                    .layoutParams as ConstraintLayout.LayoutParams
                            lp.topToBottom = binding.tvDescription.id
                            binding.btnNegative
                                    .requestLayout()
                            // INVISIBLE, not GONE, so the input field still takes up its space in
                            // the layout.
                            binding.etRename
                                    .visibility = View.INVISIBLE
                            binding.tvDescription
                                    .visibility = View.VISIBLE

                            binding.tvTitle.setText(R.string.confirm)
                            binding.tvDescription.setText(R.string.clear_description)
                            // Here the negative button carries the clear-history action, and the
                            // positive button gets DialogClickListener kind 8.
                            binding.btnNegative.setText(R.string.clear_history)

                            binding.btnNegative
                                    .setOnClickListener(DialogActionListener(dismissListener, this, 3))
                            binding.btnPositive
                                    .setOnClickListener(DialogClickListener(this, 8))
                            show()
                            window
                                    ?.setBackgroundDrawableResource(android.R.color.transparent)
                        }
            }
            3 -> {
                val it = it2 as String
                // Requests the native ad for the settings placement; the cast above makes a
                // non-String argument throw.
                AdManager.INSTANCE.loadNativeAd(AdPlacement.NATIVE_AD_SETTING)
            }
            else -> {
                // DISMISSED leaves the premium setting untouched. Any other result stores whether
                // it equals SUBSCRIBED, so a result that is neither dismissed nor subscribed
                // stores false.
                val it2 = it2 as SubscriptionResult
                if (it2 !== SubscriptionResult.DISMISSED) {
                    AppPreferences.setPremium(it2 === SubscriptionResult.SUBSCRIBED)
                    if (it2 === SubscriptionResult.SUBSCRIBED) {
                        app.utils.AppUtils.showToastFromResource(activity, R.string.thank_you_subscribed_successfully)
                        // On success, every activity in the task is finished and MainActivity is
                        // started fresh, after the premium value was saved above. The slide
                        // animation covers the switch.
                        activity.finishAffinity()
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                }
            }
        }
    }
}
