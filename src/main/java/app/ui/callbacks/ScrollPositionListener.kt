/*
 * Copies each scroll change of a view into two shared IntRef holders, so any code holding the same
 * refs can read the latest offsets.
 */
package app.ui.callbacks

import android.view.View
import kotlin.jvm.internal.Ref

class ScrollPositionListener(private val scrollX: Ref.IntRef, private val scrollY: Ref.IntRef) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        this.scrollX.element = scrollX
        this.scrollY.element = scrollY
    }
}
