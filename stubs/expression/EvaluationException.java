// Stands for DivKit's EvaluableException (not served): an expression evaluation failure with its message and cause.
package expression;

public class EvaluationException extends RuntimeException {
    public EvaluationException(String message, Throwable cause) {
        super(message, cause);
    }
}
