/*
 * Reacts to a variable: kind 0 first subscribes the controller's observer and then notifies the
 * controller, while any other kind only notifies it.
 */
package app.bind

import variables.Variable

internal class ViewAction(private val arg1: VariableController, private val kind: Int) : (Variable) -> Unit {
    override fun invoke(p0: Variable) {
        when(kind){
            0 -> {
                p0.addObserver(arg1.variableObserver)
                arg1.notifyVariableChanged(p0)
            }
            else -> arg1.notifyVariableChanged(p0)
        }
    }

}
