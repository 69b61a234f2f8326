// Stands for the IAB OM SDK's ad-session state publisher (bundled inside ad SDKs, not served): the WebView it talks to, kept in a holder.
package app.webview;

import android.webkit.WebView;

import holder.WebViewHolder;

public class WebViewBridge {
    public WebViewHolder holder = new WebViewHolder(null);

    public WebViewBridge(String objectName) {
    }

    public WebView getWebView() {
        return holder.get();
    }
}
