/*
 * Evaluation error for an unknown variable that keeps its name for callers, with a message such as
 * "Variable 'x' is missing."
 */
package expression;

import kotlin.jvm.internal.Intrinsics;

public final class MissingVariableException extends EvaluationException {
   public final String variableName;

   public MissingVariableException(String variableName) {
      super("Variable '" + variableName + "' is missing.", null);
      Intrinsics.checkNotNullParameter(variableName, "variableName");
      this.variableName = variableName;
   }
}
