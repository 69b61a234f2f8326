// Stands for a DivKit default (not served) that ConstantsHolder and DefaultsHolder keep one instance of each.
package defaults;

public class DefaultInstance {
}
