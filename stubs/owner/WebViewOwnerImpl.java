// Stands for that OM SDK build's native-session publisher (bundled inside ad SDKs, not served), a WebViewOwner.
package owner;

public class WebViewOwnerImpl extends WebViewOwner {
}
