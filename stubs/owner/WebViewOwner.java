// Stands for another build of the IAB OM SDK's ad-session state publisher (bundled inside ad SDKs, not served): its WebView, kept in a holder.
package owner;

import android.webkit.WebView;

import holder.WebViewHolder;

public abstract class WebViewOwner {
    public WebViewHolder holder = new WebViewHolder(null);

    public WebView getWebView() {
        return holder.get();
    }
}
