// Stands for a DivKit view-component interface (not served) that DivViewState implements.
package app.evsanix.view;

public interface DivViewComponent {
}
