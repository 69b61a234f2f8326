package app.home

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.delay

suspend fun HomeFragment.toggleVisibility(v: FrameLayout?) {
    // Suspends so that adRequested is read after the currently queued work.
    delay(1)

    // A null view is ignored.
    v?.visibility = if(!adRequested) View.VISIBLE else View.GONE
}
