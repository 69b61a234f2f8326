/*
 * Routes every click through one listener class whose kind picks the behaviour, while target and
 * extra carry the objects each branch casts them to. One branch writes the sort sheet's choices
 * into its view model, then calls the sheet's static callback and dismisses the sheet. Another
 * applies the selected language, presses back and, once after the splash, reloads the splash
 * interstitial. The other branches hand a recent file to the home fragment, forward a click,
 * report an adapter position, toggle password masking, or by default run a function and close a
 * dialog.
 */
package app.documents2

import android.app.Dialog
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.weldaren.views.activities.SelectLanguageActivity
import com.weldaren.views.activities.SplashActivity
import com.telnebex.entities.RecentFilesEntity
import com.garvinia.models.GenericModel
import com.garvinia.utils.LocaleHelper

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

import app.binding.ListItemBinding
import app.binding.RadioOptionsBinding
import app.dialog.PasswordDialogBinding
import app.home.HomeFragment
import app.preferences.AppPreferences
import app.document.ui.LambdaDispatcher
import app.ui.language.LanguageAdapter
import app.ui.language.LanguageViewHolder
import app.utils.AppUtils
import kotlin.jvm.internal.Ref

/** Universal click listener */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                // target is the sheet and extra is its radio binding. The grid and ascending flags
                // are read straight from the two checked states.
                val self = target as SortBottomSheet

                val binding = extra as RadioOptionsBinding
                self.viewModel.viewAsGrid.setValue(binding.checkedTwo.isChecked)
                self.viewModel.sortAscending.setValue(binding.radioOne.isChecked)
                // A checkedId outside the four radio ids leaves sortBy at its previous value,
                // while the other two settings still apply.
                when (self.checkedId) {
                    R.id.rb_by_name     -> self.viewModel.sortBy.setValue(MediaStore.MediaColumns.DISPLAY_NAME)
                    R.id.rb_by_date     -> self.viewModel.sortBy.setValue(MediaStore.MediaColumns.DATE_MODIFIED)
                    R.id.rb_by_size     -> self.viewModel.sortBy.setValue(MediaStore.MediaColumns.SIZE)
                    R.id.rb_by_type -> self.viewModel.sortBy.setValue(MediaStore.MediaColumns.MIME_TYPE)
                }
                // The static callback runs after all three values are set, so it sees the new
                // choice, and the sheet is dismissed only afterwards.
                SortBottomSheet.callback()
                self.dismiss()


            }

            1 -> {

                val activity = target as SelectLanguageActivity
                val binding = extra as ListItemBinding


                // When selectedPosition is outside the list the locale stays unchanged, but the
                // back click and the ad step below still run.
                if (AppUtils.isValidIndex(
                        activity.getLanguageList(),
                        activity.selectedPosition
                    )
                ) {
                    val selectedLanguage : GenericModel = activity.getLanguageList()[activity.selectedPosition] as GenericModel

                    LocaleHelper.setLocale(
                        activity,
                        selectedLanguage.code
                    )


                }


                binding.backButton.performClick()

                // Clearing splashShown before loading means this reload happens only once each
                // time the flag has been set, even if the button is pressed again.
                if (SplashActivity.splashShown) {
                    SplashActivity.splashShown = false

                    val adInfo = activity.getAdInfoHolder()
                    // canRequestAd is refreshed from preferences just before the load, so the
                    // request uses the current canRequestAds value.
                    adInfo.splashInterstitialFailed.canRequestAd = (
                        AppPreferences.canRequestAds()
                    )

                    activity.getAdViewModel().loadInterstitialAd(
                        adInfo.splashInterstitialFailed,
                        AppPreferences.isPremium(), null, null, null, null
                    )
                }




            }

            2 -> {

                val self = target as HomeFragment
                val item = extra as RecentFilesEntity

                // The item is not opened here. It is wrapped in a LambdaDispatcher with id 6 and
                // passed, together with the fragment, to AppUtils.runIfFragmentActive.
                AppUtils.runIfFragmentActive(self, LambdaDispatcher(6, self, item))


            }
            3 -> {
                val self = target as l6.m_2

                val sortListener = extra as View.OnClickListener


                // The wrapped listener receives the same view first, and self.a(1) is called only
                // after it returns.
                sortListener.onClick(view)
                self.a(1)



            }

            4 -> {
                val self = target as LanguageAdapter
                val idx = extra as LanguageViewHolder

                // adapterPosition is read at click time, so the listener gets the holder's current
                // position rather than the one it had when bound.
                self.listener(idx.adapterPosition)




            }

            5 -> {
                val self = target as Ref.BooleanRef
                val passwordEntry = extra as PasswordDialogBinding
                // The flag persists between clicks through the shared BooleanRef. When true, this
                // click masks the text and shows the visible icon, then the flag flips to false.
                // The next click removes the masking, shows the off icon and sets the flag back to
                // true.
                if (self.element) {
                    passwordEntry.visibilityToggle.setImageResource(R.drawable.ic_password_visible)
                    val editText = passwordEntry.passwordField
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()

                    // Moving the cursor to the end keeps typing position after the transformation
                    // change. Empty or null text gives 0.
                    editText.setSelection(editText.text?.length ?: 0)
                } else {
                    passwordEntry.visibilityToggle.setImageResource(R.drawable.ic_password_visible_off)
                    val editText = passwordEntry.passwordField
                    editText.transformationMethod = null

                    editText.setSelection(editText.text?.length ?: 0)
                }
                self.element = !self.element
            }
            else -> {

                // The default branch expects a function and a Dialog. The function is invoked with
                // null before the dialog is dismissed, and the keyboard is hidden first, while the
                // view is still attached.
                val self = target as (Any?) -> Any?
                val dialog = extra as Dialog
                AppUtils.hideKeyboard(view)
                self.invoke(null)
                dialog.dismiss()


            }
        }
    }
}
