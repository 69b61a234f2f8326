/*
 * Dispatches clicks on the home screen by the integer action fixed at construction. Depending on
 * that action it opens the recent-documents screen, hands off to HomeTask or AppInitLambda, enters
 * search mode, shows the sort sheet, toggles the navigation drawer, or reloads documents. Search
 * mode shares state with HomeFragment and ListActionClickListener: it stops the ad loader, stashes
 * the current documents in pendingDocuments, locks the drawer and sets adRequested.
 * ListActionClickListener action 0 later reads and undoes all of these when search closes.
 */
package app.home

import app.utils.AppUtils
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.ads.AdConfigManager
import app.ads.AdManager.INSTANCE as AdManager
import com.weldaren.views.activities.DocumentDetails
import com.weldaren.views.activities.MainActivity
import app.documents2.AppInitLambda
import app.documents2.SortBottomSheet
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import app.preferences.AppPreferences as PremiumStatus
import app.document.ui.AnimationTask

/**
 * One instance is bound per view, and action chooses its branch on every click.
 */
class DocumentsClickHandler(
    private val fragment: HomeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            /** Recent */
            6 -> {
                // A detached fragment has a null context, so the click does nothing; the context
                // is cast to Activity for the transition, which throws if it is not one.
                fragment.context?.let {
                    val extras = arrayOf(Pair("TYPE", "RECENT"))
                    val intent = Intent(it, DocumentDetails::class.java)
                    AppUtils.putExtras(intent, extras)
                    it.startActivity(intent)

                    (it as Activity).overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }

            5 -> {
                AppUtils.runIfFragmentActive(fragment, HomeTask(fragment, 13))
            }

            4 -> {
                AppUtils.runIfFragmentActive(fragment, HomeTask(fragment, 11))
            }

            3 -> {
                // Cancels and drops the refresh timer and marks the loader stopped, so banners do
                // not refresh while searching.
                val adLoader = fragment.adLoader
                adLoader.refreshTimer?.cancel()
                adLoader.refreshTimer = null
                adLoader.isStopped = true

                val homeBinding = fragment.binding

                homeBinding?.run {
                    AppUtils.gone(adViewTopContainer)
                    AppUtils.gone(adViewTop)

                    // pendingDocuments is the list restored when search closes, so it is emptied
                    // first and refilled only when no reload is in progress.
                    fragment.pendingDocuments.clear() // the stash of an earlier search goes
                    // During a reload the adapter is emptied and the empty state shown, leaving
                    // the stash empty.
                    if (fragment.isReloading) {
                        fragment.documentAdapter.setData(arrayListOf(), false)
                        sortBinding.clEmpty.visibility = View.VISIBLE
                    } else {
                        fragment.pendingDocuments.addAll(fragment.documents)
                    }

                    if (fragment.pendingDocuments.isNotEmpty()) {
                        // The infix `and` does not short-circuit, so isAdLoaded is evaluated even
                        // for premium users; a missing banner is shown with callbacks, and a
                        // loaded one is placed into adViewBanner.
                        if (PremiumStatus.isPremium().not() and AdManager.isAdLoaded(AdConfigManager.BANNER_AD_SEARCH_X).not()) {
                            fragment.binding?.let { currentBinding ->
                                AdManager.showBanner(
                                    lifecycleOwner = fragment.viewLifecycleOwner,
                                    configKey = AdConfigManager.BANNER_AD_SEARCH_X,
                                    rootView = currentBinding.adViewBanner,
                                    onAdLoaded = AnimationTask(fragment, currentBinding, 2),
                                    onAdFailedToLoad = HomeTask(fragment, 14),
                                    onBannerClose = FragmentSupplier(fragment, 7),
                                    onAdImpression = FragmentSupplier(fragment, 8),
                                )
                            }
                        } else if (PremiumStatus.isPremium().not() and
                            AdManager.isAdLoaded(AdConfigManager.BANNER_AD_SEARCH_X)){
                            AdManager.loadBanner(
                                AdConfigManager.BANNER_AD_SEARCH_X,
                                fragment.binding?.adViewBanner
                            )
                        }
                    }
                    (fragment.activity as MainActivity).binding.contentDrawer.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    )

                    // Swaps the header views for the search layout, then opens the keyboard on it
                    // and focuses it.
                    AppUtils.gone(homeBinding.rlToolbar)
                    AppUtils.gone(homeBinding.ivFilter)
                    AppUtils.gone(homeBinding.tvAllDocuments)
                    AppUtils.gone(homeBinding.llTopDocuments)
                    fragment.documentAdapter.notifyDataSetChanged()
                    homeBinding.layoutOne.visibility = View.VISIBLE
                    AppUtils.showKeyboard(homeBinding.layoutOne)
                    homeBinding.layoutOne.requestFocus()
                }
                // Set outside the binding block, so it is true even when the binding is null; it
                // tells the close-search handler to restart the refresh timer.
                fragment.adRequested = true
            }

            2 -> {
                val context = fragment.context
                // Without a context or a network the toast path runs, and it too needs a context,
                // so a detached fragment shows nothing.
                if (context != null && AppUtils.isNetworkAvailable(context)) {
                    AppUtils.runIfFragmentActive(
                        fragment,
                        AppInitLambda(18)
                    )
                } else {
                    fragment.context?.let {
                        AppUtils.showToastFromResource(it, R.string.no_internet)
                    }
                }
            }

            1 -> {
                // Throws a NullPointerException if the click arrives with a null view.
                AppUtils.hideKeyboard(view!!)

                try {
                    // Both values are set on the SortBottomSheet class before the instance is
                    // created and shown.
                    SortBottomSheet.callback = FragmentSupplier(fragment, 9)
                    SortBottomSheet.sortDisabled = false
                    val bottomSheetFragment = SortBottomSheet()
                    // Failures from show, such as an IllegalStateException after state is saved,
                    // are caught and printed instead of crashing.
                    bottomSheetFragment.show(fragment.parentFragmentManager, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            0 -> {
                // The cast throws if the fragment is detached or hosted by another activity.
                val mainActivity = (fragment.activity as MainActivity)
                val navigationView = mainActivity.binding.navigationView
                val contentDrawer = mainActivity.binding.contentDrawer

                if (contentDrawer.isDrawerOpen(navigationView))
                    contentDrawer.closeDrawer(navigationView, true)
                else
                    contentDrawer.openDrawer(navigationView)
            }

            else -> {
                // Any unlisted action code reloads the document list.
                fragment.loadDocuments()
            }
        }
    }
}
