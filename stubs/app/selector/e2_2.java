// Stands for DivKit's DivAction (not served), a type only passed to ActionDispatcher.
package app.selector;

public class e2_2 {
}
