// Stand-in for the Vungle SDK's UiThreadRunner (not served): runs a block on the main looper.
package com.vungle.ads.internal.util

import android.os.Handler
import android.os.Looper

object UiThreadRunner {
    fun runOnUiThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
