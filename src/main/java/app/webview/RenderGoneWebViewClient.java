/*
 * Handles a WebView whose render process has gone by destroying the view. When that view is the
 * one its owner holds, it also swaps the owner's holder for an empty WebViewHolder. The owner is
 * stored as an Object and cast according to the variant on each call.
 */
package app.webview;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import holder.WebViewHolder;

import java.util.Objects;

import owner.WebViewOwner;
import owner.WebViewOwnerImpl;

/** Destroys a WebView whose render process has gone and clears it from its owner. */
public final class RenderGoneWebViewClient
        extends WebViewClient {

    // 0: the owner is a ChildWebViewBridge, otherwise a WebViewOwnerImpl.
    public final int variant;
    /**
     * Must match the variant's type, or onRenderProcessGone throws ClassCastException.
     */
    public final Object handleEvent;

    public RenderGoneWebViewClient(Object obj, int i) {
        this.variant = i;
        this.handleEvent = obj;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.variant) {
            case 0:
                renderProcessGoneDetail.toString();
                Objects.toString(webView);
                Object obj = this.handleEvent;
                WebViewBridge bridge = (ChildWebViewBridge) obj;
                if (bridge.getWebView() == webView) {
                    bridge.holder = new WebViewHolder(null);
                }
                webView.destroy();
                // Returning true tells Android the app has handled the loss, so the app process is
                // not killed. The destroyed view must not be used again.
                return true;
            default:
                renderProcessGoneDetail.toString();
                Objects.toString(webView);
                Object obj2 = this.handleEvent;
                WebViewOwner bridge2 = (WebViewOwnerImpl) obj2;
                if (bridge2.getWebView() == webView) {
                    bridge2.holder = new WebViewHolder(null);
                }
                webView.destroy();
                return true;
        }
    }
}
