/*
 * Keeps Remote Config current while the app runs by activating values pushed in real time; update
 * errors are only logged.
 */
package ads.remote

import ads.core.AdEventLogger
import ads.core.AdLogLevel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig

/** Real-time updates: activates the new values as they arrive. */
class RemoteConfigUpdateListener : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        AdEventLogger.log("Remote config updated keys: ${configUpdate.updatedKeys}")
        // activate is not awaited and no model is rebuilt here, so the new values reach readers
        // only on their next readModel.
        Firebase.remoteConfig.activate()
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        AdEventLogger.logWithLevel("Remote config update error: ${error.message}", AdLogLevel.ERROR)
    }
}
