/*
 * Inflates the exit bottom sheet layout and wraps it in a NativeAdBinding, as an object that can
 * be passed around as a plain three-argument function value. The arguments are cast to a
 * LayoutInflater, a nullable ViewGroup and a Boolean, so an argument of the wrong type fails with
 * a ClassCastException. Child views are looked up one at a time, and the first one that is absent
 * stops the build with a NullPointerException that names its resource.
 */
package app.documents2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import app.binding.NativeAdBinding
import app.nativead.ViewBinder
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

object ExitBottomSheetLayoutInflater : (Any?, Any?, Any?) -> NativeAdBinding {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): NativeAdBinding {
        val inflater = p1 as LayoutInflater
        val parent = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // Passing the parent with attachToRoot set to false gives the root layout params from the
        // parent without attaching it. The next line attaches it only when asked, and it throws if
        // the flag is true but the parent is null.
        val root = inflater.inflate(R.layout.exit_bottom_sheet_layout, parent, false)
        if (attachToParent) parent!!.addView(root)

        // Every view must be present; the binding keeps only the root, the tap button and the ad view.
        val adMedia = ViewBinder.findChildViewById<MediaView>(R.id.ad_media, root)
        if (adMedia == null) return throwMissing(root, R.id.ad_media)
        val btnRedirect = ViewBinder.findChildViewById<TextView>(R.id.btnRedirection, root)
        if (btnRedirect == null) return throwMissing(root, R.id.btnRedirection)
        val btnTap = ViewBinder.findChildViewById<TextView>(R.id.btn_tap_again, root)
        if (btnTap == null) return throwMissing(root, R.id.btn_tap_again)
        // This assumes the layout's root is a ConstraintLayout and throws ClassCastException
        // otherwise; the cast runs after the first three lookups have passed.
        val layout = root as ConstraintLayout
        val ivAdImg = ViewBinder.findChildViewById<ImageFilterView>(R.id.ivAdImg, root)
        if (ivAdImg == null) return throwMissing(root, R.id.ivAdImg)
        val rlContent = ViewBinder.findChildViewById<RelativeLayout>(R.id.rlContent, root)
        if (rlContent == null) return throwMissing(root, R.id.rlContent)
        val rlMedia = ViewBinder.findChildViewById<RelativeLayout>(R.id.rlMedia, root)
        if (rlMedia == null) return throwMissing(root, R.id.rlMedia)
        val tvAd = ViewBinder.findChildViewById<TextView>(R.id.tvAd, root)
        if (tvAd == null) return throwMissing(root, R.id.tvAd)
        val tvAdDesc = ViewBinder.findChildViewById<TextView>(R.id.tvAdDesc, root)
        if (tvAdDesc == null) return throwMissing(root, R.id.tvAdDesc)
        val tvAdTitle = ViewBinder.findChildViewById<TextView>(R.id.tvAdTitle, root)
        if (tvAdTitle == null) return throwMissing(root, R.id.tvAdTitle)

        val unAdView = ViewBinder.findChildViewById<NativeAdView>(R.id.unAdView, root)
        if (unAdView == null) return throwMissing(root, R.id.unAdView)
        return NativeAdBinding(
            layout,
            btnTap,
            unAdView
        )
    }

    /**
     * The Nothing return type lets each check use the form "return throwMissing(...)", so the
     * compiler treats the looked-up view as non-null afterwards. The message carries the full
     * resource name from getResourceName, in the form package:id/entry.
     */
    private fun throwMissing(root: View, viewId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(viewId)))
    }
}
