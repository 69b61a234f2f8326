// App receiver kept under an R8-merged library name: the splash's LocalBroadcast receiver (kind 2).
package androidx.appcompat.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Kind 2: a broadcast on the splash's action closes the splash. */
class h0_2(val activity: Activity, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (kind == 2) activity.finish()
    }
}
