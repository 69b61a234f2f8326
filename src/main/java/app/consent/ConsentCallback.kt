package app.consent

import app.ui.callbacks.SplashCallbacks
import com.weldaren.views.activities.SplashActivity
import consent.ConsentGatheringCompleteListener

/** Consent gathering is over: the splash goes on with its SplashCallbacks step of this kind. */
class ConsentCallback(val activity: SplashActivity, val kind: Int) : ConsentGatheringCompleteListener {
    override fun onComplete() {
        SplashCallbacks(activity, kind).invoke("")
    }
}
