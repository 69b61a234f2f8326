// Stands for DivKit's variable controller (not served): the observer it puts on each variable and its change notice.
package app.bind

import variables.Variable

abstract class VariableController {
    abstract val variableObserver: (Variable) -> Unit

    abstract fun notifyVariableChanged(variable: Variable)
}
