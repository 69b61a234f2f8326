// Stands for DivKit's ExpressionResolver (not served), a type only passed to ActionDispatcher.
package od;

public class g_2 {
}
