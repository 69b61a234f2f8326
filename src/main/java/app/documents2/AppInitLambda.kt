/*
 * Dispatches on caseId to one of many small callbacks behind a single function type, with the
 * argument cast to whatever each case expects. Several cases register entries into a Koin module:
 * each entry is built by ch.a_2 from the root qualifier, a class and a numbered DependencyFactory.
 * Singleton entries are also appended to the module's list, and Factory entries are not. Other
 * cases set the Remote Config fetch interval, log native ad requests, show an interstitial that
 * ends in case 17, open the premium screen or forward a page jump to the reader sheet. Unlisted
 * ids return their argument, and every other case returns Unit.
 */
package app.documents2

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import app.ads.AdConfigManager
import app.ads.AdManager.INSTANCE as AdManager
import app.ads3.AdsViewModel
import ads.interstitial.AdRepositoryImpl as ConsentManager
import app.documents.coroutines.DocumentsViewModel as DocumentsRepository
import datasource.DocumentsDataSource as DocumentsDao
import app.di.DependencyFactory
import app.ads.config.HomeViewModel
import app.ads.config.LazyDependencyViewModel
import app.ads.config.LiveDataHolderViewModel
import app.home.HomeFragment
import app.nativead.AdRefreshType
import app.nativead.NativeAdLoader
import app.preferences.AppPreferences
import app.actions.ActionType
import app.documents2.AppInitLambda as ActionLambda
import eh.a
import eh.c
import app.utils.AppUtils
import ads2.AdPlacements
import com.weldaren.views.activities.PremiumScreen
import com.google.android.ump.ConsentInformation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.telnebex.dao.BookmarksDao
import com.telnebex.dao.DocumentsPageDao
import com.telnebex.dao.RecentFilesDao
import com.telnebex.database.DocumentsDatabase

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/**
 * Each instance is fixed to one case by caseId at construction, so one class serves as many
 * different callbacks, and repeated calls on an instance repeat the same branch.
 */
class AppInitLambda(val caseId: Int) : (Any?) -> Any?
{
    /**
     * The argument is cast to the type its case expects, so passing any other type throws
     * ClassCastException. For example, AppInitLambda(99)("x") has no branch and gives back "x".
     */
    override fun invoke(str: Any?): Any? {
        // Root scope qualifier shared by every definition registered below
        val rootQualifier = jh.a_2.c

        when (caseId) {
            0 -> {
                run {
                    // The page arrives as a 1-based number. When no callback is set on the sheet
                    // the branch does nothing, not even the log.
                    val button = str as Int
                    val bottomSheetCallback = ReaderBottomSheet.Companion.callback
                    if (bottomSheetCallback != null) {
                        AppUtils.logMessage(
                            "BottomSheetReader: ",
                            "GoToPage > page=" + button + " & name=" +
                                    ReaderBottomSheet.Companion.file.fileName + " & size=" +
                                    ReaderBottomSheet.Companion.file.fileSize + " & mimeType=" +
                                    ReaderBottomSheet.Companion.file.fileMimeType,
                            true
                        )
                        // The callback takes a 0-based index, hence the minus one: entering page 5
                        // sends GOTO_PAGE with 4.
                        bottomSheetCallback.invoke(ActionType.GOTO_PAGE, button - 1)
                    }

                }
            }

            1 -> {

                run {
                    // Across all cases the DependencyFactory indices 0 to 14 are each used once,
                    // and this case takes 0 and 1 for two Singleton entries.
                    val _this_startKoin = str as org.koin.core.module.Module

                    val def = ch.a_2(
                        rootQualifier,
                        DocumentsRepository::class,
                        DependencyFactory(0),
                        ch.b_2.Singleton
                    )
                    val obj = eh.c_2(def)
                    _this_startKoin.a(obj)
                    // Singletons are also kept as eager instances when the module is created at start
                    val list = _this_startKoin.c
                    if (_this_startKoin.a) {
                        list.add(obj)
                    }

                    // Define AdPlacements
                    val adPlacementsDef = ch.a_2(
                        rootQualifier,
                        AdPlacements::class,
                        DependencyFactory(1),
                        ch.b_2.Singleton
                    )
                    // The second entry is built the same way as the first and goes into the same
                    // list reference taken above, under the same module.a check.
                    val adPlacementsObj = eh.c_2(adPlacementsDef)
                    _this_startKoin.a(adPlacementsObj)
                    if (_this_startKoin.a) {
                        list.add(adPlacementsObj)
                    }

                }
            }

            2 -> {


                // Every entry in this case is of the Factory kind, using indices 3 to 6. Each goes
                // through eh.a_2 and is only passed to module.a, skipping the list step that the
                // Singleton cases take.
                val module = str as org.koin.core.module.Module
                val def = ch.a_2(
                    rootQualifier,
                    LiveDataHolderViewModel::class,
                    DependencyFactory(3),
                    ch.b_2.Factory
                )
                module.a(eh.a_2(def))



                 val def2 = ch.a_2(
                     rootQualifier, HomeViewModel::class, DependencyFactory(4), ch.b_2.Factory)
                 module.a(eh.a_2(def2))
                 val def3 = ch.a_2(rootQualifier, LazyDependencyViewModel::class, DependencyFactory(5), ch.b_2.Factory)
                 module.a(eh.a_2(def3))
                 val def4 = ch.a_2(rootQualifier, NativeAdLoader::class, DependencyFactory(6), ch.b_2.Factory)
                 module.a(eh.a_2(def4))
            }

            3 -> {


                // The database entry is registered first, then four data-access entries with
                // indices 8 to 11. All five are Singleton and share the one list reference taken
                // after the first.
                val module = str as org.koin.core.module.Module
                val def =  ch.a_2(rootQualifier, DocumentsDatabase::class, DependencyFactory(7), ch.b_2.Singleton)
                val obj = eh.c_2(def)
                module.a(obj)
                val list = module.c
                if (module.a) {
                    list.add(obj)
                }


                val def6 = ch.a_2(rootQualifier, DocumentsDao::class, DependencyFactory(8), ch.b_2.Singleton)
                val obj6 = eh.c_2(def6)
                module.a(obj6)
                if (module.a) {
                    list.add(obj6)
                }

                val def7 = ch.a_2(rootQualifier, DocumentsPageDao::class, DependencyFactory(9), ch.b_2.Singleton)
                val obj7 = eh.c_2(def7)
                module.a(obj7)
                if (module.a) {
                    list.add(obj7)
                }

                val def8 = ch.a_2(rootQualifier, RecentFilesDao::class, DependencyFactory(10), ch.b_2.Singleton)
                val obj8 = eh.c_2(def8)
                module.a(obj8)
                if (module.a) {
                    list.add(obj8)
                }

                val def9 = ch.a_2(rootQualifier, BookmarksDao::class, DependencyFactory(11), ch.b_2.Singleton)
                val obj9 = eh.c_2(def9)
                module.a(obj9)
                if (module.a) {
                    list.add(obj9)
                }


            }


            4 -> {

                // This case registers a single Singleton entry for the Remote Config instance,
                // using index 2, which lies between case 1's indices and case 2's.
                val module = str as org.koin.core.module.Module
                val def = ch.a_2(
                    rootQualifier,
                    FirebaseRemoteConfig::class,
                    DependencyFactory(2),
                    ch.b_2.Singleton
                )
                val obj = eh.c_2<FirebaseRemoteConfig>(def)
                module.a(obj)
                val list = module.c
                if (module.a) {
                    list.add(obj)
                }

            }

            5 -> {

                // 3600 seconds sets a minimum fetch interval of one hour, so Remote Config fetches
                // within that hour are served from its cached values instead of the backend.
                val builder = str as FirebaseRemoteConfigSettings.Builder
                val cacheDuration =
                    3600L
                builder.setMinimumFetchIntervalInSeconds(cacheDuration)

            }


            6 -> {

                val responses = str as List<*>


            }

            // Cases 7 to 10 each print the same text to standard output. Only the name of the
            // passed AdRefreshType at the end differs.
            7 -> {
                val adType = str as AdRefreshType
                println("ViewerNativeBannerExperiment requestLoadNativeBanner request called AdType:${adType.name}")
            }

            8 -> {
                val adType = str as AdRefreshType
                println("ViewerNativeBannerExperiment requestLoadNativeBanner request called AdType:${adType.name}")
            }


            9 -> {
                val adType = str as AdRefreshType
                println("ViewerNativeBannerExperiment requestLoadNativeBanner request called AdType:${adType.name}")
            }


            10 -> {
                val adType = str as AdRefreshType
                println("ViewerNativeBannerExperiment requestLoadNativeBanner request called AdType:${adType.name}")
            }


            11 -> {
                val text = str as String
            }

            12 -> {
                // The activity must be an AppCompatActivity for the cast below, or the cast
                // throws. Premium users skip the ad entirely, so case 17 is not run for them.
                val mainActivity = str as Activity

                if (!AppPreferences.isPremium()) {
                    // Both lambdas route to case 17, so HomeFragment.isActive becomes true
                    // whichever of those two callbacks AdManager invokes. The middle argument is
                    // passed as null.
                    AdManager.showFromActivity(
                        mainActivity as AppCompatActivity, AdConfigManager.INTER_FILE_FORMATS,
                        { ActionLambda(17)(null) },
                        null,
                        { ActionLambda(17)(null) }
                    )
                }

            }
            // Cases 13 and 15 ignore their argument and only print a line.
            13 -> {
                println("nativeBannerExperiment requestLoadNativeBanner result called")
            }
            14 -> {
                val adType = str as AdRefreshType
                println("nativeBannerExperiment requestLoadNativeBanner request called AdType:${adType.name}")
            }

            15 -> {
                println("nativeBannerExperiment refreshRequestAd requestLoadNativeBanner refreshRequestAd result called")
            }
            16 -> {
                val adType = str as AdRefreshType
                println("nativeBannerExperiment requestLoadNativeBanner refreshRequestAd request called AdType:${adType.name}")
            }
            17 -> {
                // This case accepts null, which is what case 12 passes, and sets the flag whatever
                // the argument is.
                val adUnitId = str as String?
                HomeFragment.isActive = true
            }

            18 -> {
                val mainActivity = str as Activity
                // The intent carries FROM_SPLASH set to false as its only extra, added through
                // AppUtils.putIntentExtras as name-value pairs.
                val i = Intent(mainActivity, PremiumScreen::class.java)
                val bundleArgs = arrayOf<Pair<String, Any?>>(
                    "FROM_SPLASH" to false
                )

                AppUtils.putIntentExtras(i, bundleArgs)

                mainActivity.startActivity(i)
                // This is called right after startActivity so the animation applies to this
                // transition: the new screen slides in from the right and this one slides out to
                // the left.
                mainActivity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }

            19 -> {
                val error = str as String
            }

            20 -> {
                val firebaseEventsVariable = str as Boolean
            }
            21->{

                val firebaseEventsVariable = str as Boolean

            }
            22->{
                val firebaseEventsSessionVariable = str as Boolean

            }


            23->{

                // This case registers two Singleton entries (indices 12 and 13) and one Factory
                // entry (14). Only the Singletons can be added to listC.
                val _this_startKoin = str as org.koin.core.module.Module

                // Define ConsentInformation
                val consentDef = ch.a_2(rootQualifier, ConsentInformation::class, DependencyFactory(12), ch.b_2.Singleton)
                val consentObj = eh.c_2(consentDef)
                _this_startKoin.a(consentObj)
                val listC = _this_startKoin.c
                if (_this_startKoin.a) {
                    listC.add(consentObj)
                }

                // Define ConsentManager
                val consentManagerDef = ch.a_2(rootQualifier, ConsentManager::class, DependencyFactory(13), ch.b_2.Singleton)
                val consentManagerObj = eh.c_2(consentManagerDef)
                _this_startKoin.a(consentManagerObj)
                if (_this_startKoin.a) {
                    listC.add(consentManagerObj)
                }

                // Define AdsViewModel
                val adsViewModelDef = ch.a_2(rootQualifier, AdsViewModel::class, DependencyFactory(14), ch.b_2.Factory)
                // As in case 2, the Factory entry goes through eh.a_2 and is not added to listC.
                _this_startKoin.a(eh.a_2(adsViewModelDef))


        }

                        24 -> {

                    // This uses the same one-hour minimum interval as case 5, plus a 60-second
                    // limit on how long a single fetch may run before it times out.
                    val builder = str as FirebaseRemoteConfigSettings.Builder
                    val cacheDuration =
                        3600L
                    builder.setMinimumFetchIntervalInSeconds(cacheDuration)
                    builder.setFetchTimeoutInSeconds(60L)

                }



            else -> {
                 // This is the only path that does not end in the final return of Unit.
                 return str
            }




        }


        return Unit
    }
}
