package app.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import ads.ui.BillingManager
import com.garvinia.utils.LocaleHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the billing screens (splash, premium offer, settings): owns the BillingManager, whose
 * client connects on creation, and hands on its product details and purchases.
 */
class BillingViewState(application: Application) : AndroidViewModel(application) {
    @JvmField val billingManager = BillingManager(application)

    /** Plan offers: [selectedPlan] is the product details by product id ("annual_sub", "monthly_sub"). */
    val plans get() = this
    val selectedPlan: StateFlow<Any?> get() = billingManager.productDetailsFlow as StateFlow<Any?>

    /** The store's purchases list (null until the store answers with one). */
    val events: StateFlow<Any?> get() = billingManager.purchasesFlow as StateFlow<Any?>
    val dataFlow get() = events

    /** Settings card state (rating shown as "text size", theme title); the screen keeps its own until one is sent. */
    val firebaseData = MutableSharedFlow<SettingsState>()
    val uiState get() = firebaseData
    val value get() = this

    /** Read by the splash and the premium screen before they open the language screen: the app's language to offer there. */
    @JvmField val selectedLanguage = MutableLiveData<Any?>(LocaleHelper.getLanguage(application))
    @JvmField val state = selectedLanguage

    /** The splash's language-screen native ad, posted once it has loaded. */
    @JvmField val languageNativeAd = MutableLiveData<Any?>()
}

data class SettingsState(val textSize: Float, val themeTitle: Int)
