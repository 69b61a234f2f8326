package app.utils

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import android.app.Activity

/** The shrunk names some files call AppUtils by. */
object a0_2 {
    @JvmStatic fun b0(view: View) = AppUtils.gone(view)
    @JvmStatic fun c0(view: View) = AppUtils.hideKeyboard(view)
    @JvmStatic fun E(intent: Intent, pairs: Array<out Pair<String, Any?>>) = AppUtils.putExtras(intent, pairs)
    @JvmStatic fun g0(fragment: Fragment, block: (Activity) -> Any?) = AppUtils.runIfFragmentActive(fragment, block)
    @JvmStatic fun h0(context: Context) = AppUtils.isNetworkAvailable(context)
    @JvmStatic fun i1(context: Context, messageRes: Int) = AppUtils.showToastFromResource(context, messageRes)
    @JvmStatic fun X0(view: View) = AppUtils.showKeyboard(view)
    @JvmStatic fun s0(tag: String, message: String, showTime: Boolean) = AppUtils.logMessage(tag, message, showTime)
    @JvmStatic fun t0(message: String) = AppUtils.printLog(message)
    @JvmStatic fun V0(view: View) = with(AppUtils) { view.showView() }
    @JvmStatic fun j1(context: Context, message: String) = AppUtils.showToast(context, message)
    @JvmStatic fun p0(viewModel: androidx.lifecycle.ViewModel, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = AppUtils.launchInViewModelScope(viewModel, block)
}
