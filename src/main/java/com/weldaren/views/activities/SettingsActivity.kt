/*
 * Shows the settings screen: it reads preferences into the switches, theme label and rating row,
 * shows or loads the settings native ad for non-premium users, and passes each row's click to
 * SettingsClickHandler or SettingsToggleAction with a type number. A flow from BillingViewState
 * keeps the rating view and theme label current. Theme changes in mode "sd" and any recreate
 * restart the whole task, so two b_2 flags carry state across the restart: one makes onCreate
 * store the night mode, the other makes back start MainActivity. Clicks on a Group are placed on
 * each view it references.
 */
package com.weldaren.views.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.b_2
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import app.ads.AdConfigManager
import app.ads.AdManager.INSTANCE as AdManager
import app.ads.config.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.SettingsTextSizeListener
import app.ui.callbacks.SettingsClickHandler
import app.ui.callbacks.SettingsToggleAction
import app.utils.AppUtils.logDocumentReaderMessage
import app.utils.AppUtils.setSystemBarsColor as setNavigationBarColor
import app.utils.AppUtils.goneView as hide
import app.utils.AppUtils.showView as show
import app.utils.AppUtils.setSafeOnClickListener
import app.preferences.AppPreferences
import app.binding.SettingsBinding
import app.utils.AppUtils
import app.billing.BillingViewState
import app.utils.AppUtils as AdShownFlags
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsBinding.inflate(layoutInflater) }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val nativeAdManager = viewModel<HomeViewModel>()

    val settingsViewModel by viewModels<BillingViewState>()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logDocumentReaderMessage("LightModeLogs: onConfigurationChanged")
        // In mode "sd" a configuration change sets b_2.e and restarts through the overridden
        // recreate; onCreate then stores the current night mode and clears the flag.
        if (AdShownFlags.getThemeMode(this) == "sd") {
            b_2.e = true
            recreate()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        logDocumentReaderMessage("LightModeLogs: onCreate")
        // Runs at most once per restart, because the flag is cleared right after use.
        if (AdShownFlags.getThemeMode(this) == "sd" && b_2.e) {
            AppPreferences.setNightMode(AppUtils.isNightMode(this@SettingsActivity))
            b_2.e = false
        }
        binding.apply {
            // Non-premium with no settings ad loaded: showNative into frameContainer; non-premium
            // with one loaded: loadNative into the same container; premium: neither. The infix and
            // evaluates both sides, so isAdLoaded runs for premium users too.
            val isNativeFullScreen = !AppPreferences.isPremiumUser() and
                    !AdManager.isAdLoaded(AdConfigManager.NATIVE_AD_SETTING)
            if (isNativeFullScreen) {
                AdManager.showNative(
                    activity = this@SettingsActivity,
                    configId = AdConfigManager.NATIVE_AD_SETTING,
                    contianer = binding.frameContainer,
                    onAdLoadSuccess = {},
                    onImpression = {},
                )
            } else if (!AppPreferences.isPremiumUser() and
                AdManager.isAdLoaded(AdConfigManager.NATIVE_AD_SETTING)
            ) {
                AdManager.loadNative(
                    AdConfigManager.NATIVE_AD_SETTING,
                    binding.frameContainer,
                )
            }
            toolbarBinding.apply {
                titleText.text = getString(R.string.settings)
                ivFullScreen.hide()
                ivMore.hide()
                ivShare.hide()
            }
            // The same "rating" key MainActivity checks before offering the rate dialog; once it
            // is true, the rating card row stays hidden.
            val isRatingShown: Boolean =
                getSharedPreferences("share_preferences", MODE_PRIVATE)?.getBoolean(
                    "rating", false
                ) ?: false
            cardBinding.apply {
                if (isRatingShown) {
                    clRating.hide()
                }
            }
            switchOne.isChecked = AppPreferences.isFileMarqueeEnabled()
            // Defaults to on when the key or the preferences object is missing.
            val value = AppPreferences.preferences?.getBoolean("notifications", true) ?: true
            switchTwo.isChecked = value
            labelText.apply {
                // Indexes app_themes by mode: "dm" takes 2, "lm" takes 1, anything else 0. Each
                // later flow emission replaces this label.
                val themeTitle = when {
                    AdShownFlags.getThemeMode(this@SettingsActivity) == "dm" -> {
                        resources.getStringArray(R.array.app_themes)[2]
                    }

                    AdShownFlags.getThemeMode(this@SettingsActivity) == "lm" -> {
                        resources.getStringArray(R.array.app_themes)[1]
                    }

                    else -> {
                        resources.getStringArray(R.array.app_themes)[0]
                    }
                }
                text = themeTitle
            }
            // Collected in lifecycleScope, so it stops with the activity; collectLatest cancels an
            // unfinished update when a newer state arrives.
            this@SettingsActivity.lifecycleScope.launch(Dispatchers.IO) {
                settingsViewModel.firebaseData.collectLatest { state ->
                    val textSize = state.textSize
                    cardBinding.ratingView.setCurrentState(textSize)
                    labelText.apply {
                        text = resources.getString(state.themeTitle)
                    }
                }
            }
            toolbarBinding.backButton.setOnClickListener { onBackPressed() }
            // Type numbers choose the action: SettingsClickHandler 0 from the premium row, 1 from
            // the dark-mode row, 2 from the clear-history row; SettingsToggleAction 0 for
            // notifications, 1 for file name.
            groupUpgradeToPremium.onClick {
                SettingsClickHandler(this@SettingsActivity, 0)(it)
            }
            groupNotifications.onClick {
                SettingsToggleAction(this, 0).invoke(it)
            }
            groupDarkMode.onClick {
                customizeTheme()
            }
            groupFileName.onClick {
                SettingsToggleAction(this, 1).invoke(it)
            }
            groupClearHistory.onClick {
                clearHistory()
            }
            // Text size changes from the rating view go to SettingsTextSizeListener, which
            // receives both the binding and the activity.
            cardBinding.ratingView.setCallback(SettingsTextSizeListener(this, this@SettingsActivity))
        }
        //set NavigationBar color according to Theme
        when {
            AdShownFlags.getThemeMode(this) == "dm" -> {
                setNavigationBarColor(R.color.background_night)
            }

            AdShownFlags.getThemeMode(this) == "lm" -> {
                setNavigationBarColor(R.color.background_light)
            }
            else -> {
                if (AppUtils.isNightMode(this)) {
                    setNavigationBarColor(R.color.background_night)
                } else {
                    setNavigationBarColor(R.color.background_light)
                }
            }
        }
    }


    private fun customizeTheme() = SettingsClickHandler(this, 1)(binding.groupDarkMode)

    private fun clearHistory() = SettingsClickHandler(this, 2)(binding.groupClearHistory)

    override fun recreate() {
        // Marks that the task was cleared, so the next back press must start MainActivity instead
        // of returning to it.
        b_2.f =  true
        startActivity(
            Intent(
                this, SettingsActivity::class.java
            )
        )
        overridePendingTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
        // finishAffinity also finishes the activities below in the task, which is why
        // onBackPressed checks b_2.f.
        finishAffinity()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Before leaving, asks AdManager to load the settings native again when one is already
        // loaded.
        if (AdManager.isAdLoaded(AdConfigManager.NATIVE_AD_SETTING)) {
            AdManager.loadNativeAd(AdConfigManager.NATIVE_AD_SETTING)
        }
        // After a recreate no MainActivity is left below, so one is started and the flag cleared;
        // otherwise a plain finish with the reverse slide.
        if (b_2.f) {
            b_2.f = false
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finishAffinity()
        } else {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Checked on every resume, so a premium change made while away shows on return.
            if (AppPreferences.isPremiumUser()) {
                groupUpgradeToPremium.hide()
            } else {
                groupUpgradeToPremium.show()
            }
        }
    }

}

/** A Group is 0x0 and takes no touches: its click goes on the row each of its ids names. */
private fun androidx.constraintlayout.widget.Group.onClick(onSafeClick: (android.view.View) -> Unit) =
    referencedIds.forEach { (parent as android.view.View).findViewById<android.view.View>(it)!!.setSafeOnClickListener(onSafeClick) }

/** The settings native ad through the ad layer's showNative (native type, optional callbacks). */
private fun app.ads.AdManager.showNative(
    activity: AppCompatActivity, configId: AdConfigManager, contianer: android.widget.FrameLayout,
    onAdLoadSuccess: () -> Unit, onImpression: () -> Unit,
) = app.ads.AdManager.`showNative$default`(this, activity, configId, contianer, onAdLoadSuccess, { _: Any? -> onImpression() }, 0)
