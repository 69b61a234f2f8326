/*
 * Shows or hides the scroll-to-top button of either DocumentDetails (type 0) or HomeFragment (any
 * other type) on each RecyclerView scroll. The data and binding arguments are cast according to
 * type, so they must be the matching screen and its binding. When h1() on the layout manager
 * exceeds 1, the button is shown and the screen's runnable is posted again with a one-second
 * delay. Otherwise the button is hidden.
 */
package app.ui.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.DocumentDetailsBinding
import app.binding.MainBinding
import com.weldaren.views.activities.DocumentDetails
import app.home.HomeFragment

// Shows the scroll-to-top button once the list is scrolled past its first items
class ScrollTopVisibilityListener(private val data: Any, private val binding: ViewBinding, private val type: Int) : RecyclerView.OnScrollListener() {
    /**
     * The layoutManager is cast to LinearLayoutManager, so a list with any other layout manager
     * throws ClassCastException here.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(type) {
            0 -> {
                if ((recyclerView.layoutManager as LinearLayoutManager).h1() > 1) {
                    data
                            .run {
                                this as DocumentDetails
                                val handler = this.handler
                                val listener = this.listener
                                // Removing the runnable from the handler kept by the previous call
                                // means each scroll restarts the one-second delay instead of
                                // stacking posts.
                                handler?.removeCallbacks(listener)
                                (binding as DocumentDetailsBinding).ivScrollTop.visibility = View.VISIBLE
                                // The handler returned by postDelayed is kept on the screen so
                                // that the next scroll can cancel this post.
                                this.handler = ye.UiHelpers.postDelayed(listener, 1000L)
                            }
                } else {
                    app.utils.AppUtils.gone((binding as DocumentDetailsBinding).ivScrollTop)
                }
            } else -> {
                if ((recyclerView.layoutManager as LinearLayoutManager).h1() > 1) {
                    data
                            .run {
                                this as HomeFragment
                                val handler = this.handler
                                val listener = this.observer
                                // This is the same cancel-and-repost step as in type 0, with the
                                // fragment's observer as the runnable.
                                handler?.removeCallbacks(listener)
                                // This shadows the constructor's binding with its cast to
                                // MainBinding.
                                val binding = binding as MainBinding
                                binding.ivScrollTop.visibility = View.VISIBLE
                                this.handler = ye.UiHelpers.postDelayed(listener, 1000L)
                            }
                } else {
                    app.utils.AppUtils.gone((binding as MainBinding).ivScrollTop)
                }
            }
        }
    }
}
