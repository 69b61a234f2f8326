// Stands for DivKit's Variable (not served): a value that calls its observers when it changes.
package variables

abstract class Variable {
    abstract fun addObserver(observer: (Variable) -> Unit)
}
