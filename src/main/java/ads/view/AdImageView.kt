/*
 * Each of the three constructors runs initView, so the image view exists whether the layout is
 * built in code or inflated from XML.
 */
package ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.div.ViewUtils

// Layout holding a single image view that fills it and is centered in it.
class AdImageView : RelativeLayout {
    /**
     * Assigned in initView, which every constructor calls.
     */
    private lateinit var imageView : ImageView

    constructor(context : Context)
            : super(context)                           { initView(context) }
    constructor(context : Context, set : AttributeSet?)
            : super(context, set)                      { initView(context) }
    constructor(context : Context, set : AttributeSet?, defStyleAttr : Int)
            : super(context, set, defStyleAttr)        { initView(context) }

    private fun initView(context : Context) {
        imageView = ImageView(context)
        imageView.layoutParams = ViewUtils.createRuleParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.CENTER_IN_PARENT)
        // With adjustViewBounds set, the ImageView resizes its bounds to keep the drawable's
        // aspect ratio.
        imageView.adjustViewBounds = true ; addView(imageView) ; requestLayout()
    }
    /**
     * Releases the drawable and detaches the image view; getMainImage still returns the detached
     * view afterwards.
     */
    fun destroy() {
        imageView.setImageDrawable(null)
        imageView.parent?.let { (it as ViewGroup).removeView(imageView) }
    }

    internal fun getMainImage() : ImageView = imageView
}
