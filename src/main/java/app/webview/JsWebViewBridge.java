package app.webview;

import android.webkit.WebView;

import holder.WebViewHolder;

/** Bridge that turns JavaScript on for its WebView and keeps the view in a holder. */
public final class JsWebViewBridge extends WebViewBridge {

    /**
     * JavaScript is switched on only if it is off; a null view is still wrapped and stored.
     */
    public JsWebViewBridge(String objectName, WebView webView) {
        super(objectName);
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        this.holder = new WebViewHolder(webView);
    }

}
