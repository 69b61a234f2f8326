/*
 * Lists the documents of one kind in a recycler, along with native and banner ad containers. The
 * kind is a file type taken from the "TYPE" extra, or bookmarks, or recent files. onCreate reads
 * the type, builds the adapter and layout, then waits for one bookmark snapshot before observing
 * the view model's filter type. Each filter value starts a one-shot repository query whose result
 * passes through updateDocuments, which marks bookmarked items and switches between the list and
 * the empty state. reloadDocuments pushes docType back into the filter type to rerun that query.
 * shouldSetResult survives recreation through saved state and decides whether leaving returns
 * RESULT_OK.
 */
package com.weldaren.views.activities

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnebex.entities.BookmarksEntity
import com.garvinia.models.DocumentsModel
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import app.ads.AdManager.INSTANCE as AdManager
import app.ads.AdConfigManager.NATIVE_AD_BOOKMARK
import app.ads.AdConfigManager.NATIVE_AD_DOCUMENTS
import app.ads.config.HomeViewModel
import app.ads3.AdsViewModel
import app.ui.callbacks.DocumentDetailsClickListener
import app.ui.callbacks.DocumentDetailsClickListener2
import app.ui.callbacks.DocumentClickCallback as DocumentOpenListener
import app.ui.callbacks.ActionHandler as RecyclerViewOnClicksListener
import app.ui.callbacks.SearchTextWatcher
import app.ui.callbacks.DocumentListObserver
import app.ui.callbacks.ScrollTopVisibilityListener
import app.documents.DocumentsAdapter
import app.documents.coroutines.DocumentsViewModel
import app.files.OfficeMimeTypes.DOC_MIME
import app.files.OfficeMimeTypes.DOCX_MIME
import app.files.OfficeMimeTypes.PDF_MIME
import app.files.OfficeMimeTypes.PPT_MIME
import app.files.OfficeMimeTypes.PPTX_MIME
import app.files.OfficeMimeTypes.XLS_MIME
import app.files.OfficeMimeTypes.XLSX_MIME
import app.files.OfficeMimeTypes.TXT_MIME
import utils.DocumentItemAnimator
import app.home.HomeFragment
import app.binding.DocumentDetailsBinding
import app.utils.AppUtils.fillExtras
import app.utils.AppUtils.goneView
import app.utils.AppUtils.hideKeyboard
import app.utils.AppUtils.isLaunchedFromHistory
import app.utils.AppUtils.isNightMode
import app.utils.AppUtils.logDocumentReaderMessage
import app.utils.AppUtils.logMessage
import app.utils.AppUtils.observeOnce
import app.utils.AppUtils.runDelayed
import app.utils.AppUtils.setBackgroundColorFromResource
import app.utils.AppUtils.setImageTintFromResource
import app.utils.AppUtils.setSystemBarsColor
import app.utils.AppUtils.setTextColorFromResource
import app.utils.AppUtils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.AppUtils.getThemeMode
import app.utils.AppUtils.pendingThemeUpdate as isFromOnCreate
import app.events.EventLoggerProvider
import app.preferences.AppPreferences

class DocumentDetails : AppCompatActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * NONE skips synchronisation, so the binding must only be touched on the main thread; its
     * first use is setContentView in onCreate.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { DocumentDetailsBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped view model holding filterType, documentsLiveData, searchQuery, viewAsGrid
     * and isLoading, all read below.
     */
    val viewModel: HomeViewModel by viewModel()
    /**
     * Injected rather than scoped, so its needsReload flag can be set from outside this screen and
     * checked in onResume.
     */
    val repository: DocumentsViewModel by inject()

    val logTag = "DocumentDetails-> "
    /**
     * Stays DOCX_MIME until onCreate reads the "TYPE" extra; besides MIME types and "%.ext"
     * patterns it may be "BOOKMARK" or "RECENT".
     */
    @JvmField var docType: String = DOCX_MIME
    /**
     * Filled once in onCreate from the first bookmark snapshot; updateDocuments matches against it
     * by file name and absolute path.
     */
    @JvmField val bookmarks: ArrayList<BookmarksEntity> = arrayListOf()
    /**
     * Replaced wholesale by updateDocuments and trimmed in place by loadFiles; the adapter is
     * re-fed after both.
     */
    @JvmField var documents: ArrayList<DocumentsModel> = arrayListOf()
    /**
     * Reset to 0 with the per-item isSelected flags in resetToolbarState.
     */
    @JvmField var selectedCount = 0
    var handler: Handler? = null
    /**
     * Makes updateDocuments attach the layout animation only on the first result, so later reloads
     * don't replay it.
     */
    var firstLoad = true
    /**
     * Wraps reloadDocuments so it can be posted or removed as one fixed instance.
     */
    val reloadRunnable = Runnable { reloadDocuments() }
    /** Hides the scroll-to-top button; the scroll listener posts it 1 s after showing the button. */
    val listener = Runnable { binding.ivScrollTop.goneView() }
    lateinit var adapter: DocumentsAdapter
    /**
     * Whether leaving this screen, through back or recreate, hands RESULT_OK to the caller.
     */
    @JvmField var shouldSetResult = false
    /** The ad view model, read by the toolbar listeners as activity.adManager. */
    @JvmField val adManager: Lazy<AdsViewModel> = viewModel(parameters = { org.koin.core.parameter.parametersOf(application) })

    /** The fragment manager the sheets are shown on (the decompiled listeners call it s()). */
    fun s() = supportFragmentManager

    /**
     * Chooses the title and search hint from docType. MIME types, legacy aliases and "%.ext"
     * patterns share a branch, so for example "application/x-excel" and "%.xlsx" both give the
     * Excel title and hint. Bookmarks and recents hide search and filter. Unknown types get only
     * the generic title, and the hint keeps its previous value.
     */
    fun updateTitle(binding: DocumentDetailsBinding) {
        when (docType) {
            "BOOKMARK" -> {
                binding.tvTitle.text = getString(R.string.bookmarks)
                binding.ivSearch.goneView()
                binding.ivFilter.goneView()
            }

            "RECENT" -> {
                binding.tvTitle.text = getString(R.string.recent_files)
                binding.ivSearch.goneView()
                binding.ivFilter.goneView()

            }

            DOC_MIME, DOCX_MIME, "%.doc", "%.docx" -> {
                binding.tvTitle.text = getString(R.string.word_files)
                binding.etSearch.hint = getString(R.string.search_documents)
            }

            PDF_MIME, "%.pdf" -> {
                binding.tvTitle.text = getString(R.string.pdf_files)
                binding.etSearch.hint = getString(R.string.search_pdf)
            }

            PPT_MIME, PPTX_MIME, "application/x-mspowerpoint", "application/mspowerpoint", "application/powerpoint", "%.ppt", "%.pptx" -> {
                binding.tvTitle.text = getString(R.string.power_point_files)
                binding.etSearch.hint = getString(R.string.search_ppt)
            }

            XLS_MIME, XLSX_MIME, "application/excel", "application/x-excel", "application/x-msexcel", "%.xls", "%.xlsx" -> {
                binding.tvTitle.text = getString(R.string.excel_files)
                binding.etSearch.hint = getString(R.string.search_xls)
            }

            TXT_MIME, "%.txt" -> {
                binding.tvTitle.text = getString(R.string.text_files)
                binding.etSearch.hint = getString(R.string.search_txt)
            }

            else -> {
                binding.tvTitle.text = getString(R.string.documents)
            }
        }
    }

    /**
     * Applies a query result. It first flags each document as bookmarked only when a bookmark
     * matches both its file name and its absolute path. A bookmark with the same name in another
     * folder therefore leaves the item unflagged. It then stores the list, feeds the adapter and
     * toggles views and ads by emptiness.
     */
    fun updateDocuments(binding: DocumentDetailsBinding, documentsModels: List<DocumentsModel>) {
        documentsModels.forEach { it.isBookmarked = bookmarks.any { bookmark -> bookmark.fileName == it.fileName && bookmark.absolutePath == it.absolutePath } }
        this@DocumentDetails.documents = documentsModels as ArrayList<DocumentsModel>
        adapter.setData(documents, false)
        // The layout animation is set before the first layout pass, so only the initial list
        // animates in.
        if (firstLoad) {
            val animation = AnimationUtils.loadLayoutAnimation(
                this@DocumentDetails, R.anim.layout_animation
            )
            binding.rvDocuments.layoutAnimation = animation
            firstLoad = false
        }
        // The spinner is hidden on every result, empty or not.
        binding.progressCircular.goneView()
        if (documentsModels.isNotEmpty()) {
            binding.ivSearch.visible()
            binding.ivFilter.visible()
            binding.rvDocuments.visible()
            binding.emptyState.clEmpty.goneView()
            // While the search bar is open, only the banner is shown; otherwise the native ad
            // slots are used.
            if (binding.rlSearch.visibility == View.VISIBLE) {
                binding.adViewBanner.visible()
            } else {
                // For non-premium users, a native ad that is not loaded yet is requested with a
                // callback that hides adViewTop, and one already loaded is bound into adViewTop.
                if (!AppPreferences.isPremium() and !AdManager.isAdLoaded(NATIVE_AD_DOCUMENTS)) {
                    AdManager.showNativeAd(this, NATIVE_AD_DOCUMENTS, binding.adViewTop, { binding.adViewTop.goneView() })
                } else if (!AppPreferences.isPremium() and AdManager.isAdLoaded(NATIVE_AD_DOCUMENTS)) {
                    AdManager.loadNative(NATIVE_AD_DOCUMENTS, binding.adViewTop)
                }
                binding.adViewTop.visible()
                binding.adViewBottom.visible()

            }
        } else {
            // An empty result hides the list, search, filter and all three ad containers, and
            // shows the no-files state.
            binding.ivSearch.goneView()
            binding.ivFilter.goneView()
            binding.rvDocuments.goneView()
            binding.emptyState.clEmpty.visible()

            binding.emptyState.searchIcon.setImageResource(R.drawable.ic_no_files_found)
            binding.emptyState.titleText.text = getString(R.string.no_files_found)

            binding.adViewTop.visibility = View.GONE
            binding.adViewBanner.visibility = View.GONE
            binding.adViewBottom.visibility = View.GONE
        }

    }

    /**
     * Instead of the platform rebuild, starts a new instance with the same TYPE extra and finishes
     * this one. The result is set first when shouldSetResult holds, so the caller still hears
     * about changes. onResume and onConfigurationChanged both route through here.
     */
    override fun recreate() {
        val intent = Intent(this, DocumentDetails::class.java)
        intent.fillExtras("TYPE" to docType)
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
        if (shouldSetResult) {
            setResult(Activity.RESULT_OK, this.intent)
        }
        finish()

    }

    /**
     * Reruns the current query: updateFilterType(docType) drives the filterType observer
     * registered in onCreate. The view model is attached to EventLoggerProvider for this context
     * and detached again in onDestroy.
     */
    fun reloadDocuments() {
        logMessage("HomeViewModelLogs", "reload documents called")
        EventLoggerProvider.get(this).attach(viewModel.also {
            it.updateFilterType(docType)
        })
    }

    /** The empty-state view shown when the list has no documents. */
    val noVal: View get() = binding.emptyState.clEmpty

    /** Drops a document that was deleted from the shown list. */
    fun loadFiles(documentsModel: DocumentsModel) {
        // Matches by path only, so every entry sharing that path is removed.
        documents.removeAll { it.absolutePath == documentsModel.absolutePath }
        adapter.setData(documents, false)
    }

    /**
     * Empties the adapter and hides the top ad, but leaves the documents field as it was.
     */
    fun clearDocuments() {
        adapter.setData(arrayListOf(), false)
        binding.adViewTop.visibility = View.GONE
    }

    /**
     * Empties and hides the ad containers, then detaches and drops observers. The try keeps any
     * failure there from skipping super.onDestroy.
     */
    override fun onDestroy() {
        binding.adViewTop.removeAllViews()
        binding.adViewBanner.removeAllViews()
        binding.adViewBottom.removeAllViews()
        binding.adViewTop.visibility = View.GONE
        binding.adViewBottom.visibility = View.GONE
        try {
            EventLoggerProvider.get(this).detach()
            viewModel.apply {
                documentsLiveData.removeObservers(this@DocumentDetails)
                repository.bookmarksDao.getAllBookmarks().removeObservers(this@DocumentDetails)
                getBookmarksByType(docType).removeObservers(this@DocumentDetails)
                repository.recentDocumentsDao.getAllRecentDocuments().removeObservers(this@DocumentDetails)
                documentsLiveData.removeObserver(Observer {})
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Back is handled in order: an open search bar is closed through ivBack's own click handler.
     * While isLoading is true, the toolbar is reset instead of leaving. Otherwise loaded native
     * ads are reloaded, the result is set if needed and the screen slides out.
     */
    override fun onBackPressed() {
        if (binding.rlSearch.visibility == View.VISIBLE) {
            binding.ivBack.performClick()
        } else if (viewModel.isLoading.value == true) {
            resetToolbarState(binding = binding)
        } else {
            if (AdManager.isAdLoaded(NATIVE_AD_DOCUMENTS)) {
                AdManager.loadNativeAdAgain(NATIVE_AD_DOCUMENTS)
            }
            if (AdManager.isAdLoaded(NATIVE_AD_BOOKMARK)) {
                AdManager.loadNativeAdAgain(NATIVE_AD_BOOKMARK)
            }
            if (shouldSetResult) {
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onPause() {
        binding.root.hideKeyboard()
        super.onPause()
    }

    /**
     * needsReload is cleared before the rebuild so the new instance, which also clears it in
     * onCreate, doesn't loop. The 200 ms delay runs the rebuild after resume has finished.
     */
    override fun onResume() {
        super.onResume()
        if (repository.needsReload) {
            repository.needsReload = false
            // The flag was home's too: home reloads on this screen's result.
            shouldSetResult = true
            runDelayed(200L) {
                recreate()
            }
        }
    }

    /**
     * Only the "sd" theme mode rebuilds on a configuration change. isFromOnCreate tells the next
     * onCreate to store the new night-mode state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logDocumentReaderMessage("PermissionLogs: : DocDetails onConfigurationChanged")
        // Following the system theme: rebuild so the new configuration is applied
        if (getThemeMode(this) == "sd") {
            isFromOnCreate = true
            recreate()
        }
    }

    /**
     * Derives both the adapter's listMode and the layout from viewAsGrid. When it is true, a
     * single-column LinearLayoutManager with fast scroll is used. Otherwise a three-column grid is
     * used, where items of view type 1 span all 3 columns and others take 1, so three documents
     * fit per row.
     */
    fun setupRecyclerView(binding: DocumentDetailsBinding) {
        adapter.listMode = viewModel.viewAsGrid.value == true
        val itemAnimator = DocumentItemAnimator()
        binding.rvDocuments.itemAnimator = itemAnimator
        binding.rvDocuments.layoutManager = if (viewModel.viewAsGrid.value == true) {
            LinearLayoutManager(this@DocumentDetails)
        } else {
            GridLayoutManager(this@DocumentDetails, 3).apply {
                // A reserved slot between documents takes the whole row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 1) 3 else 1
                }
            }
        }
        binding.rvDocuments.setFastScrollEnabled(viewModel.viewAsGrid.value == true)
        binding.rvDocuments.adapter = adapter
        // Rebinds every row after the layout manager and listMode change, since existing holders
        // were laid out for the old mode.
        adapter.notifyDataSetChanged()
    }

    /**
     * Leaves the selection state. It clears isLoading, hides share, delete and select-all,
     * unchecks select-all and clears every isSelected flag. It also restores the title and the
     * toolbar and system-bar colours.
     */
    fun resetToolbarState(binding: DocumentDetailsBinding) {
        viewModel.isLoading.value = false
        binding.ivSearch.visibility = View.VISIBLE
        binding.ivFilter.visibility = View.VISIBLE
        binding.ivShare.goneView()
        binding.ivDelete.goneView()
        binding.cbAll.goneView()
        binding.cbAll.isChecked = false
        selectedCount = 0
        documents.forEach { it.isSelected = false }
        // Runs after search and filter are made visible, so bookmark and recent screens hide them
        // again.
        updateTitle(binding = binding)
        adapter.setType(docType)
        binding.tvTitle.setTextColorFromResource(R.color.text_primary)
        binding.ivClose.setImageTintFromResource(R.color.text_primary)
        binding.rlToolbar.setBackgroundColorFromResource(R.color.background)
        binding.toolbar.setBackgroundColorFromResource(R.color.grey_background)
        // Same theme-mode choice as onCreate: "dm" and "lm" are fixed, and anything else follows
        // isNightMode().
        when (getThemeMode(this)) {
            "dm" -> {
                setSystemBarsColor(R.color.background_night)
            }

            "lm" -> {
                setSystemBarsColor(R.color.background_light)
            }

            else -> {
                if (isNightMode()) {
                    setSystemBarsColor(R.color.background_night)
                } else {
                    setSystemBarsColor(R.color.background_light)

                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate so a system-driven rebuild keeps the pending result.
        outState.putBoolean("shouldSetResult", shouldSetResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch has no bundle, so the flag starts false.
        shouldSetResult = savedInstanceState?.getBoolean("shouldSetResult") == true
        setContentView(binding.root)
        // A launch from the recent-apps history restarts at the splash screen and closes this
        // task's activities.
        if (intent != null && intent.isLaunchedFromHistory()) {
            startActivity(Intent(this, SplashActivity::class.java))
            overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left
            )
            finishAffinity()
        }
        // Only the first create after an "sd" configuration change writes the current night mode
        // to preferences; the flag is then cleared.
        if (getThemeMode(this) == "sd" && isFromOnCreate) {
            AppPreferences.setDarkMode(isNightMode())
            isFromOnCreate = false
            logMessage("DarkModesLogs", "DocumentDetails: ${AppPreferences.isDarkMode()}")
        }
        // "dm" forces the dark colours, "lm" the light ones; anything else follows the system
        when (getThemeMode(this)) {
            "dm" -> {
                setSystemBarsColor(R.color.background_night)
            }

            "lm" -> {
                setSystemBarsColor(R.color.background_light)
            }

            else -> {
                if (isNightMode()) {
                    setSystemBarsColor(R.color.background_night)
                } else {
                    setSystemBarsColor(R.color.background_light)

                }
            }
        }
        // Cleared here so onResume doesn't immediately rebuild a screen that has just loaded fresh
        // data.
        repository.needsReload = false
        docType = intent.getStringExtra("TYPE") ?: DOCX_MIME
        logMessage("DocumentDetails: ", "ClickedDocType: $docType", showTime = true)
        // Must exist before setupRecyclerView and any updateDocuments call, since adapter is
        // lateinit.
        adapter = DocumentsAdapter(
            /* mType = */ docType,
            /* javaClass = */ "javaClass",
            /* context = */ this@DocumentDetails, null,
            /* listener = */ RecyclerViewOnClicksListener(this@DocumentDetails, binding, 0),
            /* clicksListener = */ DocumentOpenListener(this@DocumentDetails, 0), 0
        )
        updateTitle(binding = binding)
        setupRecyclerView(binding = binding)
        // A second feed into updateDocuments, alongside the one-shot queries below.
        viewModel.documentsLiveData.observe(this) { documentsModels ->
            updateDocuments(binding, documentsModels)
        }
        // Close finishes without setting a result, unlike back.
        binding.ivClose.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        // Each toolbar control gets its own listener instance, told apart by the integer index;
        // select-all uses a separate constructor.
        binding.ivFilter.setOnClickListener (DocumentDetailsClickListener(this, binding,0))

        binding.ivSearch.setOnClickListener (DocumentDetailsClickListener(this, binding, 1))
        binding.ivDelete.setOnClickListener(DocumentDetailsClickListener(this, binding, 2))
        binding.ivShare.setOnClickListener(DocumentDetailsClickListener(this, binding, 3))
        binding.cbAll.setOnClickListener(DocumentDetailsClickListener(binding, this))

        binding.ivBack.setOnClickListener(DocumentDetailsClickListener(this, binding, 5))
        binding.ivClear.setOnClickListener(DocumentDetailsClickListener2(binding, 0))

        // The search watcher and scroll listener receive this activity and binding, and the scroll
        // listener hides the scroll-to-top button through the listener runnable.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, binding, 0))
        binding.rvDocuments.addOnScrollListener(ScrollTopVisibilityListener(this, binding, 0))
        binding.ivSort.setOnClickListener (DocumentDetailsClickListener2(binding, 1))
        // Only the first bookmark snapshot is taken, and filterType is observed only after it
        // arrives. Bookmark flags are therefore ready before any query result reaches
        // updateDocuments.
        lifecycleScope.launch(Dispatchers.Main) {
            repository.allBookmarksDocuments.observeOnce(this@DocumentDetails) {
                bookmarks.clear()
                bookmarks.addAll(it)
                logMessage("DocumentsActivity", "DocumentDetails observer2")
                logMessage("DocumentDetails bookmark3: ", "bookmarks changed: $docType")
                viewModel.filterType.observe(this@DocumentDetails) { filterType ->
                    logMessage("DocumentsActivity", "DocumentDetails observer3")
                    logMessage("DocumentDetails bookmark1: ", "filter type changed: $filterType")
                    // Each filter value starts a new one-shot query with the current search text.
                    // For example, "%.xlsx" queries XLSX_MIME, and both ".doc" and ".docx" filters
                    // query DOC_MIME. Values outside these branches, such as "application/excel",
                    // start no query here.
                    when (filterType) {
                        DOC_MIME, DOCX_MIME, "%.doc", "%.docx" -> {
                            logMessage("HomeViewModelLogs", "type: DOC",)
                            repository.getAllDocuments(DOC_MIME, viewModel.searchQuery.value as String?).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }
                        }

                        PDF_MIME, "%.pdf" -> {
                            logMessage("HomeViewModelLogs", "type: PDF",)
                            repository.getAllDocuments(PDF_MIME, viewModel.searchQuery.value as String?).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }
                        }

                        TXT_MIME, "%.txt" -> {
                            logMessage("HomeViewModelLogs", "type: TXT",)
                            repository.getAllDocuments(TXT_MIME, viewModel.searchQuery.value as String?).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }
                        }

                        XLSX_MIME, "%.xlsx" -> {
                            logMessage("HomeViewModelLogs", "type: XLSX",)
                            repository.getAllDocuments(XLSX_MIME, viewModel.searchQuery.value as String?).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }

                        }

                        XLS_MIME, "%.xls" -> {
                            logMessage("HomeViewModelLogs", "type: XLS",)
                            repository.getAllDocuments(XLS_MIME, viewModel.searchQuery.value as String?).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }
                        }

                        PPTX_MIME, "%.pptx" -> {
                            logMessage("HomeViewModelLogs", "type: PPTX",)
                            repository.getAllDocuments(PPTX_MIME, viewModel.searchQuery.value as String?).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }

                        }

                        PPT_MIME, "%.ppt" -> {
                            logMessage("HomeViewModelLogs", "type: PPT",)
                            repository.getAllDocuments(PPT_MIME, viewModel.searchQuery.value as String?).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }

                        }

                        "BOOKMARK" -> {
                            logMessage("Bookmark1 inside", "type: BOOKMARK",)
                            repository.getBookMarkDocument("", null).observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }
                        }

                        "RECENT" -> {
                            logMessage("DocumentDetails: ", "filterType: RECENT")
                            // Recent files come from a fixed repository list rather than a type
                            // query, so the search text is not applied.
                            repository.recentDocument123.observeOnce(this@DocumentDetails) { documentsModels -> updateDocuments(binding, documentsModels) }
                        }
                    }
                }
            }
        }
        // The lists are bound here: bookmarks, recents, or the type's loader (DocumentListObserver).
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = DocumentListObserver(this, binding, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The home bookmark-refresh flag is consumed here, so it is set at most once per open.
        if (HomeFragment.shouldRefreshBookmarks) {
            HomeFragment.shouldRefreshBookmarks = false
        }

    }
}
