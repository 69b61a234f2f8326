/*
 * Acts as a Koin definition body, taking a Scope and a ParametersHolder and returning an instance,
 * where the integer kind passed to the constructor picks which object is built. Most branches pull
 * their inputs from the scope with get, so the Context, ad repository, DAO and database
 * definitions must be registered in the same graph. The database chain runs from kind 7, which
 * builds the Room database, through kinds 9 to 11, which take DAOs from it, to kind 0, which
 * consumes those DAOs.
 */
package app.di

import android.app.Application
import android.content.Context
import androidx.concurrent.futures.c_2
import androidx.room.Room
import com.weldaren.models.RemoteConfigValues
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.telnebex.database.DocumentsDatabase
import ads.interstitial.AdRepositoryImpl
import datasource.DocumentsDataSource
import app.documents.coroutines.DocumentsViewModel
import json.RemoteConfigJsonEncoder
import app.nativead.NativeAdLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ads2.AdPlacements
import app.ads3.AdsViewModel
import app.ads.config.HomeViewModel
import app.ads.config.LazyDependencyViewModel
import app.ads.config.LiveDataHolderViewModel

// Each kind selects one Koin definition body.
class DependencyFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> DocumentsViewModel(
                pageDao = scope.get(),
                recentFilesDao = scope.get(),
                bookmarkDao = scope.get()
            )

            1 -> AdPlacements()

            2 -> {
                // Empty settings block applies the default settings; the defaults map stores the
                // JSON form of a default RemoteConfigValues under a single key, and the instance
                // is returned without waiting for either async task.
                val firebaseConfig = Firebase.remoteConfig
                firebaseConfig.setConfigSettingsAsync(remoteConfigSettings { })
                firebaseConfig.setDefaultsAsync(
                    mapOf(
                        "document_reader_config_release" to RemoteConfigJsonEncoder().toJson(
                            RemoteConfigValues()
                        )
                    )
                )
                firebaseConfig
            }

            3 -> LiveDataHolderViewModel()
            4 -> HomeViewModel(scope.get())
            5 -> LazyDependencyViewModel(scope.get())

            6 -> NativeAdLoader(adRepository = scope.get())

            // With fallbackToDestructiveMigration, Room drops and recreates the tables when the
            // schema version changes without a matching migration, so stored documents are lost
            // rather than the app failing to open.
            7 -> Room.databaseBuilder(
                context = scope.get(),
                klass = DocumentsDatabase::class.java,
                name = "documents_database"
            ).fallbackToDestructiveMigration()
                .build()

            8 -> DocumentsDataSource(context = scope.get())
            // Kinds 9 to 11 each resolve the database from the scope, so they depend on kind 7
            // being registered.
            9 -> scope.get<DocumentsDatabase>().documentsDAO()
            10 -> scope.get<DocumentsDatabase>().recentFilesDAO()
            11 -> scope.get<DocumentsDatabase>().bookmarkDAO()

            12 -> {
                // A missing Context definition is reported with a dedicated exception.
                val context: Context = try {
                    scope.get()
                } catch (e: Exception) {
                    // Any Exception from resolution is replaced, and the original exception is not
                    // attached as a cause.
                    throw c_2()
                }
                val consentInformation: ConsentInformation =
                    UserMessagingPlatform.getConsentInformation(context)
                consentInformation
            }

            13 -> AdRepositoryImpl(context = scope.get())

            else -> {
                // Every kind outside 0 to 13, negatives included, lands here; destructuring takes
                // the first parameter, so the caller must pass an Application first or resolution
                // fails.
                val (application: Application) = params
                AdsViewModel(
                    adRepository = scope.get(),
                    application = application
                )
            }
        }
    }
}
