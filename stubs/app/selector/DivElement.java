// Stands for DivKit's Div (a parsed div element; DivKit is not served), which ViewUtils and DivCustomViewAdapter only pass on.
package app.selector;

public class DivElement {
}
