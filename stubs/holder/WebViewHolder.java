// Stands for the IAB OM SDK's weak view reference (bundled inside ad SDKs, not served), here holding a WebView.
package holder;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewHolder extends WeakReference<WebView> {
    public WebViewHolder(WebView webView) {
        super(webView);
    }
}
