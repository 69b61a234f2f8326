package app.ads2

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdVisibilityTask(
    private val kind: Int,
    private val adView: NativeAdView
) : Runnable {
    override fun run() {
        val headlineView = adView.headlineView as TextView
        // The body is shown only when the headline fits on one line.
        if (headlineView.lineCount <= 1) {
            adView.bodyView?.visibility = View.VISIBLE
        }
    }
}
