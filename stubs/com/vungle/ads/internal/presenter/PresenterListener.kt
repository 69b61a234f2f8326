// Stand-in for the Vungle SDK's PresenterListener (not served): the events of an ad being shown.
package com.vungle.ads.internal.presenter

import com.vungle.ads.VungleError

interface PresenterListener {
    fun onAdStart(referenceId: String)
    fun onAdImpression(referenceId: String)
    fun onAdEnd(referenceId: String)
    fun onAdClick(referenceId: String)
    fun onAdRewarded(referenceId: String)
    fun onAdLeftApplication(referenceId: String)
    fun onFailure(error: VungleError)
}
