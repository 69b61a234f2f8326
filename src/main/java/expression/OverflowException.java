/*
 * Evaluation error for integer overflow, with the failing expression quoted in brackets in the
 * message.
 */
package expression;

import kotlin.jvm.internal.Intrinsics;

public final class OverflowException extends EvaluationException {
   public OverflowException(String expression) {
      super("Failed to evaluate [" + expression + "]. Integer overflow.", null);
      Intrinsics.checkNotNullParameter(expression, "expression");
   }
}
