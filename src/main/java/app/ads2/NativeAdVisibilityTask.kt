package app.ads2

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdVisibilityTask(
    private val kind: Int,
    private val adView: NativeAdView
) : Runnable {
    override fun run() {
        val headlineView = adView.headlineView as TextView
        // The body is shown only when the headline fits on one line; 0 is View.VISIBLE.
        if (headlineView.lineCount <= 1) {
            adView.bodyView?.visibility = 0
        }
    }
}
