// Stand-in for the Vungle SDK's AdInternal (not served): with no ad loaded, a play fails at once.
package com.vungle.ads.internal

import android.content.Context
import com.vungle.ads.VungleError
import com.vungle.ads.internal.presenter.PresenterListener

class AdInternal(val context: Context) {
    fun play(context: Context?, adPlayCallback: PresenterListener) {
        adPlayCallback.onFailure(VungleError())
    }
}
