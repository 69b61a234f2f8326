// Stands for the IAB OM SDK's native-session publisher (bundled inside ad SDKs, not served), a WebViewBridge.
package app.webview;

public class ChildWebViewBridge extends WebViewBridge {
    public ChildWebViewBridge(String objectName) {
        super(objectName);
    }
}
