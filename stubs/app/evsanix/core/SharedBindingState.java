// Stands for a DivKit binding state (not served) that DivViewState only stores.
package app.evsanix.core;

public class SharedBindingState {
}
