// Stands for a DivKit default (not served) that ComponentsHolder keeps one instance of.
package app.div;

public class DefaultComponents {
}
