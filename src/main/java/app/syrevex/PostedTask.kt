package app.syrevex

import androidx.fragment.app.Fragment
import app.document.ui.ScreenActionLambda
import app.utils.AppUtils

/** A posted Runnable; kind 15 sets up the subscription dialog (ScreenActionLambda 0) once it is attached. */
class PostedTask(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        AppUtils.runIfFragmentActive(owner as Fragment, ScreenActionLambda(owner, 0) as (android.app.Activity) -> Any?)
    }
}
