package app.div

import android.view.View

/** A div view's input focus: the view that last took it. */
class InputFocusTracker {
    var focusedView: View? = null
}

/** The div view a click binding belongs to. */
class DivView {
    private val inputFocusTracker = InputFocusTracker()
    fun `getInputFocusTracker$div_release`(): InputFocusTracker = inputFocusTracker
}

/** What a div click binding runs in: its div view. */
class DivBindingContext(@JvmField val divView: DivView)

/** Moves the div view's input focus to view. */
fun updateFocus(view: View, tracker: InputFocusTracker) {
    tracker.focusedView = view
}

/** Runs a div view's click actions; each action is a function of the context, the view and the reason. */
class DivClickActionBinder {
    @Suppress("UNCHECKED_CAST")
    fun handleActions(context: DivBindingContext, target: View, actions: List<*>, reason: String) {
        actions.forEach { (it as? (DivBindingContext, View, String) -> Any?)?.invoke(context, target, reason) }
    }
}
