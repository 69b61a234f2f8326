/*
 * Turns a finished Remote Config fetch-and-activate into the app's placement model. onComplete
 * runs once the task settles. Only on success does it build a fresh model with readModel and hand
 * it to onFetched; a failed task is not reported here. readModel can also be called on its own to
 * read whatever values are active at that moment.
 */
package ads.remote

import com.dorrodex.newads.remote.AdsExperiment
import com.dorrodex.newads.remote.RemoteConfigModel
import com.dorrodex.newads.remote.RemoteConfigModel2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * fetchAndActivate's completion: a successful fetch hands the model read from Remote Config to
 * onFetched; a failed one is left to the failure listener (onFailed).
 */
class RemoteConfigCompleteListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val onFetched: (RemoteConfigModel) -> Unit,
    @Suppress("unused") private val onFailed: () -> Unit
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            onFetched(readModel(remoteConfig))
        }
    }

    companion object {
        /** The placement model from the active values, or the registered defaults where none is fetched. */
        @JvmStatic
        fun readModel(remoteConfig: FirebaseRemoteConfig): RemoteConfigModel {
            val gson = Gson()
            val model = RemoteConfigModel()
            // Remote Config returns an empty string for a key with neither a fetched nor a default
            // value, which skips parsing and keeps the model's own sub-model. Malformed JSON makes
            // Gson throw out of readModel.
            remoteConfig.getString("docReaderAd_new_release").takeIf { it.isNotEmpty() }?.let {
                model.adConfigModel = gson.fromJson(it, RemoteConfigModel2::class.java)
            }
            remoteConfig.getString("ad_experiments_Release").takeIf { it.isNotEmpty() }?.let {
                model.adsExperiment = gson.fromJson(it, AdsExperiment::class.java)
            }
            // getLong reads a missing key as 0, so each of these counts and positions is 0 until a
            // value arrives.
            model.homeAdPlacementAd = remoteConfig.getLong("homeAdPlacementAd_release")
            model.homeAdPlacementAdPosition = remoteConfig.getLong("homeAdPlacementAdPosition_release")
            model.homeScrollPositionAd = remoteConfig.getLong("homeScrollPositionAd_release")
            model.formatAdPlacementAd = remoteConfig.getLong("formatAdPlacementAd_release")
            model.formatAdPlacementPosition = remoteConfig.getLong("formatAdPlacementPositionrelease")
            model.fileViewerPlacementAd = remoteConfig.getLong("fileViewerPlacement_release")
            model.fileViewerPlacementAdIntent = remoteConfig.getLong("fileViewerPlacement_intent_release")
            model.fileClickInterAdCount = remoteConfig.getLong("fileClickInterAdCount_release")
            model.formatAdInterClickCount = remoteConfig.getLong("formatAdInterClickCount_release")
            return model
        }
    }
}
