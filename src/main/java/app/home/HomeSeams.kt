package app.home

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigManager
import app.ads.AdManager
import app.ads.config.HomeViewModel
import com.garvinia.models.DocumentsModel
import com.google.android.material.appbar.AppBarLayout

/** AdManager.showBanner with the named arguments the home search passes, handed on to its showBanner$default. */
fun AdManager.showBanner(
    lifecycleOwner: LifecycleOwner, configKey: AdConfigManager, rootView: FrameLayout, onAdLoaded: Function0<*>,
    onAdFailedToLoad: HomeTask, onBannerClose: FragmentSupplier, onAdImpression: FragmentSupplier
) = AdManager.`showBanner$default`(this, lifecycleOwner, configKey, rootView, onAdLoaded,
    HomeFragmentCallback(onAdFailedToLoad.owner, onAdFailedToLoad.kind), onBannerClose, onAdImpression, 0)

/** The shrunk RecyclerView name the scroll-to-top button calls: scrollToPosition. */
fun RecyclerView.r0(position: Int) = scrollToPosition(position)

/** The shrunk AppBarLayout name (expanded, animate, force): setExpanded. */
fun AppBarLayout.c(expanded: Boolean, animate: Boolean, force: Boolean) = setExpanded(expanded, animate)

/** HomeViewModel's recent-row calls (name, path, MIME) in the suspend form the Kotlin home jobs use. */
suspend fun HomeViewModel.removeBookmark(fileName: String, absolutePath: String, fileMimeType: String) =
    repository.removeBookmark(fileName, absolutePath, fileMimeType)

suspend fun HomeViewModel.addBookmark(fileName: String, absolutePath: String, fileMimeType: String) =
    repository.addBookmark(fileName, absolutePath, fileMimeType)

/** After a document's rows are removed: the list reloads from storage through the documents loader. */
fun HomeFragment.reloadDocumentsAsync(model: DocumentsModel) = reloadDocuments()
