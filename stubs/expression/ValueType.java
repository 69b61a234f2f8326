// Stands for DivKit's evaluable value type (not served); FunctionArgument only stores and compares it.
package expression;

public enum ValueType {
}
