/*
 * Handles three clicks on the home screen by the action code given at construction. Action 0
 * closes search mode and reverses what DocumentsClickHandler action 3 set up: it restarts the ad
 * refresh if one was stopped, unlocks the drawer, restores the header views and puts the stashed
 * pendingDocuments back into the adapter. Action 1 scrolls the list to the top, and any other code
 * applies the select-all checkbox to every document.
 */
package app.home

import app.utils.AppUtils
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.ads.AdConfigManager
import app.ads.AdManager.INSTANCE as AdManager
import com.weldaren.views.activities.MainActivity
import com.garvinia.models.DocumentsModel
import app.binding.MainBinding
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

class ListActionClickListener(
    private val binding: MainBinding,
    private val fragment: HomeFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Secondary form with the arguments swapped, always bound to action 1.
     */
    constructor(
        fragment: HomeFragment,
        binding: MainBinding
    ) : this(binding, fragment, 1)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                binding.run {
                    adViewTopContainer.visibility = View.VISIBLE

                    adViewBanner.removeAllViews()
                    AppUtils.gone(adViewBanner)

                    // Restarts refresh only when the search step stopped it, then clears the flag
                    // so repeated closes start no extra timer.
                    if (fragment.adRequested) {
                        fragment.adLoader.startRefresh(fragment.getBannerRemote().refresh.nativeRefresh.toRefresh) { fragment.refreshCallback.invoke() }
                        fragment.adRequested = false
                    }

                    if(AdManager.isAdLoaded(AdConfigManager.BANNER_AD_SEARCH_X))
                        AdManager.loadAd(AdConfigManager.BANNER_AD_SEARCH_X)

                    fragment.binding?.let { homeBinding ->
                        AppUtils.gone(homeBinding.sortBinding.clEmpty)

                        (fragment.activity as MainActivity).binding.contentDrawer.setDrawerLockMode(
                            DrawerLayout.LOCK_MODE_UNLOCKED
                        )

                        homeBinding.searchInput.text?.clear()
                        AppUtils.gone(homeBinding.ivClear)

                        homeBinding.ivFilter.visibility = View.VISIBLE
                        homeBinding.tvAllDocuments.visibility = View.VISIBLE
                        homeBinding.rlToolbar.visibility = View.VISIBLE
                        homeBinding.llTopDocuments.visibility = View.VISIBLE

                        AppUtils.gone(homeBinding.layoutOne)
                        AppUtils.hideKeyboard(homeBinding.layoutOne)

                        AppUtils.gone(homeBinding.progressCircular)

                        // Restores the list stashed when search opened; the adapter receives the
                        // pendingDocuments object itself.
                        fragment.documentAdapter.setData(fragment.pendingDocuments, false)
                        fragment.documentAdapter.notifyDataSetChanged()

                        // There are three outcomes. A non-empty stash clears isReloading. An empty
                        // stash outside a reload shows the no-files-found state and hides the
                        // filter and banner. An empty stash during a reload leaves the empty view
                        // hidden.
                        if(fragment.pendingDocuments.isNotEmpty()) {
                            fragment.isReloading = false
                            AppUtils.gone(homeBinding.sortBinding.clEmpty)
                        } else if (!fragment.isReloading){
                            AppUtils.gone(homeBinding.ivFilter)
                            homeBinding.sortBinding.clEmpty.visibility = View.VISIBLE
                            homeBinding.sortBinding.searchIcon.setImageResource(R.drawable.ic_no_files_found)
                            homeBinding.sortBinding.titleText.text =
                                    fragment.getString(R.string.no_files_found)

                            println("loadNativeAdExperiment ->> ivFilter.hide()")
                            AppUtils.gone(homeBinding.adViewBanner)
                        }

                        fragment.getViewModel().searchQuery.value = ""

                        fragment.loadHomeNativeBanner()
                    }

                    // Runs even when the fragment binding is null, because it sits outside that
                    // block.
                    fragment.reloadDocuments()
                }
            }

            1 -> {
                AppUtils.printLog("${fragment.logTag} ScrollTopLogs: ivScrollTop: clicked ")
                binding.fastScrollList.r0(0)
                binding.appBar.c(true, true, true)
            }

            else -> {
                // Every item in documents is cast to DocumentsModel, and any other type throws
                // ClassCastException.
                var checkbox = binding.checkBox

                checkbox.isChecked

                for (item: Any in fragment.documents) {
                    val documentsModel: DocumentsModel = item as DocumentsModel
                    documentsModel.isSelected = checkbox.isChecked
                }

                // The count follows the checkbox; with 12 documents checked, selectedCount and the
                // footer become 12, and unchecked gives 0.
                if (checkbox.isChecked) {
                    fragment.selectedCount = fragment.documents.size
                    binding.footerLabel.text = fragment.selectedCount.toString()
                } else {
                    fragment.selectedCount = 0
                    binding.footerLabel.text = "0"
                }

                // Refreshes every position from 0 to size minus 1 instead of signalling a full
                // data change.
                fragment.documentAdapter.notifyItemRangeChanged(0, fragment.documents.size)
            }
        }
    }
}
