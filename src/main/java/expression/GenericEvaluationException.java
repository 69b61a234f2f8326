/*
 * Evaluation error that carries only a message and no cause.
 */
package expression;

import kotlin.jvm.internal.Intrinsics;

public final class GenericEvaluationException extends EvaluationException {
   public GenericEvaluationException(String message) {
      super(message, null);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
