/*
 * Describes one function parameter as a ValueType plus a variadic flag, with equality, hashing and
 * text all built from both fields.
 */
package expression;

import app.div.ViewUtils;

public final class FunctionArgument {
   public final ValueType type;
   public final boolean isVariadic;

   /**
    * Defaults to a non-variadic argument.
    */
   public FunctionArgument(ValueType type) {
      this.type = type;
      this.isVariadic = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionArgument)) {
         return false;
      } else {
         FunctionArgument argument = (FunctionArgument)other;
         // Types are compared with !=, so only the same instance counts as a match.
         if (this.type != argument.type) {
            return false;
         } else {
            return this.isVariadic == argument.isVariadic;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is type.hashCode() * 31 plus 1 when variadic; for example, a type hash of 7 gives
      // 217, or 218 when variadic.
      int result = this.type.hashCode() * 31;
      int variadic = this.isVariadic ? 1 : 0;
      if (variadic != 0) {
         variadic = 1;
      }
      return result + variadic;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FunctionArgument(type=");
      builder.append(this.type);
      builder.append(", isVariadic=");
      return ViewUtils.appendBooleanChar(builder, this.isVariadic, ')');
   }

   public FunctionArgument(ValueType type, boolean isVariadic) {
      this.type = type;
      this.isVariadic = isVariadic;
   }
}
