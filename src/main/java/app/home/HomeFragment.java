package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldaren.views.activities.DocumentDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.dorrodex.newads.remote.NativeBannerRemote;
import com.telnebex.entities.BookmarksEntity;
import com.telnebex.entities.RecentFilesEntity;
import com.garvinia.models.DocumentsModel;
import com.garvinia.utils.LocaleHelper;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.config.HomeViewModel;
import app.ads3.AdsViewModel;
import app.binding.DocumentFormatsBinding;
import app.binding.MainBinding;
import app.binding.TitleBarBinding;
import app.delete.DocumentCoroutineErrorHandler;
import app.document.ui.AnimationTask;
import app.document.ui.FragmentSource;
import app.document.ui.ScreenActionLambda;
import app.documents.DocumentsAdapter;
import app.documents.coroutines.DocumentsViewModel;
import app.documents2.AppInitLambda;
import app.documents2.ClickHandler;
import app.documents2.ViewModelResolver;
import app.files.ListItemAnimator;
import app.files.OfficeMimeTypes;
import app.nativead.NativeAdLoader;
import app.nativead.ViewBinder;
import app.utils.AppUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.Pair;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import lazyinit.LazyFactoryKt;
import loaders.LoaderEntry;
import loaders.LoaderRegistry;
import loaders.LoaderSupport;
import h7.BannerBinding;
import app.preferences.AppPreferences;
import app.bottomsheet.LazyLambda;
import n3.ItemRowBinding;

public final class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * This flag is static, so it is shared by every HomeFragment instance rather than belonging to
     * one.
     */
    public static boolean isActive;

    /** Set when bookmarks changed; the document list clears it when it opens. */
    public static boolean shouldRefreshBookmarks;
    public Handler handler;
    public final ArrayList<DocumentsModel> pendingDocuments;
    public DocumentsAdapter documentAdapter;
    public boolean isReloading;
    public ArrayList<DocumentsModel> documents;
    public boolean isResumed;
    public final ArrayList<DocumentsModel> filteredDocuments;
    public final ArrayList<BookmarksEntity> bookmarks;
    public boolean isFirstLoad;
    public MainBinding binding;
    public int pendingCount;

    // The selection count (pendingCount) under the name the list listeners use.
    public final int getSelectedCount() {
        return this.pendingCount;
    }

    public final void setSelectedCount(int count) {
        this.pendingCount = count;
    }

    public final void setupRecycler() {
        setupDocumentList();
    }
    /**
     * Evaluates to "HomeFragment -> ", the prefix used in this class's log lines.
     */
    public final String logTag = HomeFragment.class.getSimpleName() + " -> ";
    public final Lazy sessionState;
    public final FragmentActionRunnable observer;
    public final Lazy adLoader$delegate;
    public final Lazy remoteConfig$delegate;
    public boolean adRequested;
    public final ActivityResultLauncher documentLauncher;
    public final Lazy viewModel$delegate;
    public final Lazy bannerRemote;
    public final DocumentCoroutineErrorHandler asyncRunner;
    public final FragmentSupplier refreshCallback;
    public final FragmentSupplier reloadCallback;
    public final FragmentSupplier adLoadedCallback;

    /**
     * All lazy values are only described here. Nothing is resolved until first use, so the view
     * models and ad loader are not touched during construction.
     */
    public HomeFragment() {
        this.asyncRunner = new DocumentCoroutineErrorHandler(2);
        this.viewModel$delegate = LazyFactoryKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new FragmentSource(this, 3), null, 2));
        this.adLoader$delegate = LazyFactoryKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new FragmentSource(this, 4), null, 3));
        this.sessionState = LazyFactoryKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLambda(this, 15));
        LazyFactoryKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyLambda(this, 16));
        this.pendingDocuments = new ArrayList<>();
        this.documents = new ArrayList<>();
        this.filteredDocuments = new ArrayList<>();
        this.bookmarks = new ArrayList<>();
        // Starts true, so the first load of a fragment instance can be told apart from later
        // reloads.
        this.isFirstLoad = true;
        // observer, refreshCallback, reloadCallback and adLoadedCallback are created once per
        // fragment instance. The same objects are reused every time they are passed on.
        this.observer = new FragmentActionRunnable(this, 1);
        FragmentSupplier remoteConfigSupplier = new FragmentSupplier(this, 0);
        this.remoteConfig$delegate = LazyFactoryKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new FragmentSource(this, 5), remoteConfigSupplier, 4));
        // registerForActivityResult is called in the constructor because the fragment API requires
        // registration before the fragment is created. Registering later, for example in onClick,
        // would throw. Results from DocumentDetails arrive in ResultHandler(this, 6).
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 6));
        this.documentLauncher = registerForActivityResult;
        this.bannerRemote = LazyFactoryKt.synchronizedLazy(new FragmentSupplier(this, 1));
        this.refreshCallback = new FragmentSupplier(this, 2);
        this.reloadCallback = new FragmentSupplier(this, 3);
        this.adLoadedCallback = new FragmentSupplier(this, 4);
    }

    /**
     * Formats a byte count with 1024-based units and at most one decimal digit. Locale.US symbols
     * keep a comma for grouping and a dot for decimals whatever the device locale is. For example,
     * 500 gives "500 B", 1536 gives "1.5 kB" and 2,500,000 gives "2.4 MB". Zero and negative input
     * give "0" with no unit. Any exception is printed and turns into an empty string, so callers
     * must accept "" as a result.
     */
    public static String formatFileSize(long bytes) {
        try {
            DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.US);
            // This check must stay ahead of the log call. log10(0) is negative infinity, and a
            // negative size has no logarithm, so neither could produce a usable unit index.
            if (bytes <= 0) {
                return "0";
            }
            String[] units = {"B", "kB", "MB", "GB", "TB"};
            double size = bytes;
            // The unit is floor(log base 1024 of bytes), computed from two log10 calls. For 1536
            // the ratio is about 1.06, so the index is 1 ("kB") and the value becomes 1536 / 1024
            // = 1.5. Values under 1024 give index 0 and are printed as whole bytes.
            int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0d));
            return new DecimalFormat("#,##0.#", instance).format(size / Math.pow(1024.0d, unitIndex)) + " " + units[unitIndex];
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Applies the current view mode to the document RecyclerView. It does nothing while binding is
     * null, which is the case before onCreateView has run. A null viewAsGrid value compares
     * unequal to TRUE, so it behaves like FALSE.
     */
    public final void setupDocumentList() {
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            DocumentsAdapter documentsAdapter = this.documentAdapter;
            // listMode follows viewAsGrid directly. When viewAsGrid is TRUE, the adapter's
            // listMode is true, a LinearLayoutManager is used and fast scrolling is enabled. When
            // viewAsGrid is anything else, a GridLayoutManager is used and fast scrolling is
            // disabled. These three settings must stay in agreement whenever one of them changes.
            documentsAdapter.listMode = Objects.equals(getViewModel().viewAsGrid.getValue(), Boolean.TRUE);
            ListItemAnimator itemAnimator = new ListItemAnimator();
            FastScrollRecyclerView fastScrollRecyclerView = mainBinding.fastScrollList;
            fastScrollRecyclerView.setItemAnimator(itemAnimator);
            if (Objects.equals(getViewModel().viewAsGrid.getValue(), Boolean.TRUE)) {
                getContext();
                fastScrollRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                getContext();
                GridLayoutManager gridLayoutManager = new GridLayoutManager();
                // Only the grid layout manager is given a DocumentAdapterObserver. The linear
                // branch installs none.
                gridLayoutManager.L = new DocumentAdapterObserver(this);
                fastScrollRecyclerView.setLayoutManager(gridLayoutManager);
            }
            fastScrollRecyclerView.setFastScrollEnabled(Objects.equals(getViewModel().viewAsGrid.getValue(), Boolean.TRUE));
            // Fixed size tells the RecyclerView that adapter content changes do not resize the
            // view itself.
            fastScrollRecyclerView.setHasFixedSize(true);
            DocumentsAdapter documentsAdapter2 = this.documentAdapter;
            // The adapter is attached after the layout manager and item animator, so its first
            // layout already uses the chosen mode.
            fastScrollRecyclerView.setAdapter(documentsAdapter2);
        }
    }

    /**
     * Resolved through the lazy delegate, so the first call creates or looks up the loader and
     * later calls reuse it.
     */
    public final NativeAdLoader getAdLoader() {
        return (NativeAdLoader) this.adLoader$delegate.getValue();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Makes a recent-file row visible and routes taps on it to a handler that carries this row's
     * entity. Rows that are never bound keep their layout visibility.
     */
    public final void bindRecentFile(RecentFilesEntity recentFilesEntity, ConstraintLayout constraintLayout) {
        constraintLayout.setOnClickListener(new ClickHandler(2, this, recentFilesEntity));
        constraintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The banner remote is resolved through the synchronized lazy value on first use.
     */
    public final NativeBannerRemote getBannerRemote() {
        return (NativeBannerRemote) this.bannerRemote.getValue();
    }

    /**
     * Any exception from queuing the load is printed and swallowed, so a failed load leaves the
     * current list as it is.
     */
    public final void loadDocuments() {
        try {
            AppUtils.runIfFragmentActive(this, new HomeFragmentCallback(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the home native ad for non-premium users. If no ad is cached yet, it reveals the
     * container and requests one. If an ad is cached, it shows that ad. Premium users get nothing.
     * Either value of swap selects rightContainer, and the container is null when the view is not
     * bound.
     */
    public final void loadNativeAd(boolean swap) {
        FrameLayout container;
        if (swap) {
            MainBinding mainBinding = this.binding;
            if (mainBinding != null) {
                container = mainBinding.rightContainer;
            } else {
                container = null;
            }
        } else {
            MainBinding mainBinding2 = this.binding;
            if (mainBinding2 != null) {
                container = mainBinding2.rightContainer;
            } else {
                container = null;
            }
        }
        boolean notPremium = !AppPreferences.isPremium();
        AdManager adManager = AdManager.INSTANCE;
        AdConfigManager adConfigManager = AdConfigManager.NATIVE_AD_HOME;
        // The & operator evaluates hasNativeAd even for premium users. The second branch repeats
        // the premium check, so the two branches are mutually exclusive.
        if (notPremium & !adManager.hasNativeAd(adConfigManager)) {
            if (container != null) {
                // The container is made visible before the request, so the ad has a visible place
                // to appear. Callers with no binding skip this step but still issue the request.
                container.setVisibility(View.VISIBLE);
            }
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            AdManager.showNative$default(adManager, viewLifecycleOwner, adConfigManager, container, new AnimationTask(this, container, 1), new ScreenActionLambda(container, 9), 224);
        } else if (!AppPreferences.isPremium() & adManager.hasNativeAd(adConfigManager)) {
            adManager.showLoadedNative(adConfigManager, container);
        }
    }

    /**
     * Picks the home native placement from the remote ads experiment. Strategy 0 or 1 loads the
     * regular native ad. Strategy 2 loads a small banner in rightContainer using the experiment
     * layout. Any other strategy loads nothing. Premium users never read the remote config here.
     */
    public final void loadHomeNativeBanner() {
        boolean swap;
        if (!AppPreferences.isPremium()) {
            Lazy lazy = this.remoteConfig$delegate;
            int strategy = ((AdsViewModel) lazy.getValue()).getRemoteConfig().getAdsExperiment().getHomeNativeBannerExperiment().getStrategy();
            int position = ((AdsViewModel) lazy.getValue()).getRemoteConfig().getAdsExperiment().getHomeNativeBannerExperiment().getPosition();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.logTag);
            sb2.append(" experimentRemote: ");
            sb2.append(strategy);
            System.out.println((Object) sb2.toString());
            // Only position 1 yields swap == false. Every other position, including 0, yields
            // true.
            if (position != 1) {
                swap = true;
            } else {
                swap = false;
            }
            if (strategy != 0) {
                if (strategy != 1) {
                    if (strategy == 2) {
                        NativeBannerRemote bannerRemote = getBannerRemote();
                        NativeAdLoader adLoader = getAdLoader();
                        MainBinding mainBinding = this.binding;
                        FrameLayout container = mainBinding != null ? mainBinding.rightContainer : null;
                        NativeAdLoader.loadBanner$default(adLoader, bannerRemote, container, R.layout.layout_native_ad_small_admob_experiment, true, false, 0, new AppInitLambda(13), new AppInitLambda(14), new FragmentSupplier(this, 5), 16);
                    }
                } else {
                    loadNativeAd(swap);
                }
            } else {
                loadNativeAd(swap);
            }
        }
    }

    /**
     * Logs the loader registered for this fragment and then queues a reload through the
     * active-fragment check. It must not be called from inside a loader-creation callback, because
     * the registry rejects that with IllegalStateException.
     */
    public final void reloadDocuments() {
        String tag = this.logTag;
        AppUtils.logMessage(tag, "reloadDocuments", false);
        StringBuilder builder = new StringBuilder("HomeFragment: reloadDocuments: ");
        // Logs the loader registered under id 3 before reloading
        LoaderRegistry registry = LoaderSupport.of(this).registry;
        if (registry.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        // Reading an absent id returns the null default, so the log then shows "null" instead of
        // failing.
        LoaderEntry entry = (LoaderEntry) registry.entries.get(3, null);
        AppUtils.logMessage(tag, builder.append(entry != null ? entry.loader : null).toString(), false);
        AppUtils.runIfFragmentActive(this, new HomeFragmentCallback(this, 5));
    }

    /**
     * Marks each incoming document as bookmarked or not, then makes the list the fragment's
     * current documents and hands it to the adapter. The bookmark flags depend on whatever
     * this.bookmarks holds at call time, so the bookmarks must be loaded before this runs or every
     * flag comes out false. The method mutates the models in the given list instead of copying
     * them.
     */
    public final void showDocuments(List list) {
        try {
            // The non-short-circuit & means both conditions are always evaluated. The callback
            // runs only for non-premium users when the file-open interstitial is not ready. It is
            // queued before the list is bound.
            if (!AppPreferences.isPremium() & !AdManager.INSTANCE.isInterstitialReady(AdConfigManager.INTER_FILE_OPEN)) {
                AppUtils.runIfFragmentActive(this, new HomeFragmentCallback(this, 17));
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DocumentsModel documentsModel = (DocumentsModel) it.next();
                boolean bookmarked = false;
                ArrayList<BookmarksEntity> arrayList = this.bookmarks;
                if (!arrayList.isEmpty()) {
                    Iterator<BookmarksEntity> bookmarkIterator = arrayList.iterator();
                    while (bookmarkIterator.hasNext()) {
                        BookmarksEntity bookmarksEntity = bookmarkIterator.next();
                        // A document counts as bookmarked only when both the file name and the
                        // absolute path match a bookmark. Objects.equals treats two nulls as
                        // equal. The scan is linear over bookmarks for every document, so the cost
                        // grows as documents × bookmarks.
                        if (Objects.equals(bookmarksEntity.getFileName(), documentsModel.getFileName()) && Objects.equals(bookmarksEntity.getAbsolutePath(), documentsModel.getAbsolutePath())) {
                            bookmarked = true;
                            break;
                        }
                    }
                }
                documentsModel.setBookmarked(bookmarked);
            }
            // The caller must pass an ArrayList. Any other List implementation makes this cast
            // throw, and the catch below swallows it. In that case the bookmark flags have already
            // been written, but documents and the adapter keep their previous contents.
            ArrayList asDocumentsModels = (ArrayList) list;
            // The field and the adapter receive the same list instance. Later changes to documents
            // are therefore visible to the adapter without another setData call.
            this.documents = asDocumentsModels;
            DocumentsAdapter documentsAdapter = this.documentAdapter;
            documentsAdapter.setData(asDocumentsModels, false);
            AppUtils.runIfFragmentActive(this, new HomeLoadCallback(this, list, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens DocumentDetails with a TYPE extra chosen by the tapped format tile. Bookmarks pass
     * "BOOKMARK" instead of a MIME constant. A null view or an unknown id still launches the
     * screen, with an empty key and value.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Pair extra;
        Context context;
        Integer viewId;
        extra = new Pair("", "");
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }
        if (viewId != null && viewId.intValue() == R.id.cl_docx) {
            extra = new Pair("TYPE", OfficeMimeTypes.DOCX);
        } else {
            if (viewId != null && viewId.intValue() == R.id.cl_pdf) {
                extra = new Pair("TYPE", OfficeMimeTypes.PDF);
            } else {
                if (viewId != null && viewId.intValue() == R.id.cl_xls) {
                    extra = new Pair("TYPE", OfficeMimeTypes.XLS);
                } else {
                    if (viewId != null && viewId.intValue() == R.id.cl_ppt) {
                        extra = new Pair("TYPE", OfficeMimeTypes.PPT);
                    } else {
                        if (viewId != null && viewId.intValue() == R.id.cl_txt) {
                            extra = new Pair("TYPE", OfficeMimeTypes.TXT);
                        } else {
                            if (viewId != null && viewId.intValue() == R.id.cl_bookmarks) {
                                extra = new Pair("TYPE", "BOOKMARK");
                            }
                        }
                    }
                }
            }
        }
        // Without a context the fragment is detached, so nothing is launched and the follow-up
        // callback is skipped too.
        context = getContext();
        if (context != null) {
            Pair[] extras = {extra};
            Intent intent = new Intent(context, DocumentDetails.class);
            AppUtils.putExtras(intent, extras);
            // The launch goes through the launcher registered in the constructor, so the result
            // comes back to this fragment.
            this.documentLauncher.launch(intent);
            AppUtils.runIfFragmentActive(this, new AppInitLambda(12));
        }
    }

    /**
     * The saved app language is reapplied after each configuration change. Without this, a
     * rotation or system locale change could show the screen in the device language instead of the
     * chosen one.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Context context = getContext();
        if (context != null) {
            LocaleHelper localeHelper = LocaleHelper.INSTANCE;
            String language = localeHelper.getLanguage(context);
            AppUtils.logMessage(this.logTag, "home fragment -> language: " + language, false);
            localeHelper.setLocale(context, language);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binds every required view by hand. Before each lookup, missingId is set to the id about
        // to be searched. If a lookup returns null, the thrown NullPointerException names exactly
        // that resource.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        int missingId = R.id.adViewBanner;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChild(R.id.adViewBanner, inflate);
        if (frameLayout != null) {
            missingId = R.id.adViewBottom;
            FrameLayout frameLayout2 = (FrameLayout) ViewBinder.findChild(R.id.adViewBottom, inflate);
            if (frameLayout2 != null) {
                missingId = R.id.adViewTop;
                FrameLayout frameLayout3 = (FrameLayout) ViewBinder.findChild(R.id.adViewTop, inflate);
                if (frameLayout3 != null) {
                    missingId = R.id.adViewTopContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChild(R.id.adViewTopContainer, inflate);
                    if (constraintLayout != null) {
                        missingId = R.id.appBarLayout;
                        AppBarLayout appBarLayout = (AppBarLayout) ViewBinder.findChild(R.id.appBarLayout, inflate);
                        if (appBarLayout != null) {
                            missingId = R.id.cbAll;
                            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBinder.findChild(R.id.cbAll, inflate);
                            if (appCompatCheckBox != null) {
                                // The fragment_home root must be a CoordinatorLayout, or this cast
                                // fails before any binding is built.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                missingId = R.id.etSearch;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBinder.findChild(R.id.etSearch, inflate);
                                if (appCompatEditText != null) {
                                    missingId = R.id.includeFullScreenLoader;
                                    // The full-screen loader include has its own child ids. A miss
                                    // inside it is reported through loaderMissingId, using the
                                    // loader view's resources.
                                    View loaderView = ViewBinder.findChild(R.id.includeFullScreenLoader, inflate);
                                    if (loaderView != null) {
                                        int loaderMissingId = R.id.loadingTxt;
                                        TextView textView = (TextView) ViewBinder.findChild(R.id.loadingTxt, loaderView);
                                        if (textView != null) {
                                            loaderMissingId = R.id.progress;
                                            ProgressBar progressBar = (ProgressBar) ViewBinder.findChild(R.id.progress, loaderView);
                                            if (progressBar != null) {
                                                // The loader include's root must be a
                                                // ConstraintLayout for this cast to succeed.
                                                BannerBinding bannerBinding = new BannerBinding((ConstraintLayout) loaderView, textView, progressBar, 0);
                                                missingId = R.id.includedDocumentFormatsLayout;
                                                // The formats include must have a
                                                // HorizontalScrollView root. Its missing children
                                                // are reported through formatsMissingId rather than
                                                // missingId.
                                                View formatsView = ViewBinder.findChild(R.id.includedDocumentFormatsLayout, inflate);
                                                if (formatsView != null) {
                                                    int formatsMissingId = R.id.cl_bookmarks;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBinder.findChild(R.id.cl_bookmarks, formatsView);
                                                    if (constraintLayout2 != null) {
                                                        formatsMissingId = R.id.cl_docx;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBinder.findChild(R.id.cl_docx, formatsView);
                                                        if (constraintLayout3 != null) {
                                                            formatsMissingId = R.id.cl_pdf;
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBinder.findChild(R.id.cl_pdf, formatsView);
                                                            if (constraintLayout4 != null) {
                                                                formatsMissingId = R.id.cl_ppt;
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBinder.findChild(R.id.cl_ppt, formatsView);
                                                                if (constraintLayout5 != null) {
                                                                    formatsMissingId = R.id.cl_txt;
                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBinder.findChild(R.id.cl_txt, formatsView);
                                                                    if (constraintLayout6 != null) {
                                                                        formatsMissingId = R.id.cl_xls;
                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBinder.findChild(R.id.cl_xls, formatsView);
                                                                        if (constraintLayout7 != null) {
                                                                            formatsMissingId = R.id.iv_bookmark;
                                                                            // The icon and title views here are only checked for
                                                                            // presence. They are not kept in the binding, but
                                                                            // the screen still fails fast if the layout lacks
                                                                            // them.
                                                                            if (((AppCompatImageView) ViewBinder.findChild(R.id.iv_bookmark, formatsView)) != null) {
                                                                                formatsMissingId = R.id.iv_docx;
                                                                                if (((AppCompatImageView) ViewBinder.findChild(R.id.iv_docx, formatsView)) != null) {
                                                                                    formatsMissingId = R.id.iv_pdf;
                                                                                    if (((AppCompatImageView) ViewBinder.findChild(R.id.iv_pdf, formatsView)) != null) {
                                                                                        formatsMissingId = R.id.iv_ppt;
                                                                                        if (((AppCompatImageView) ViewBinder.findChild(R.id.iv_ppt, formatsView)) != null) {
                                                                                            formatsMissingId = R.id.iv_txt;
                                                                                            if (((AppCompatImageView) ViewBinder.findChild(R.id.iv_txt, formatsView)) != null) {
                                                                                                formatsMissingId = R.id.iv_xls;
                                                                                                if (((AppCompatImageView) ViewBinder.findChild(R.id.iv_xls, formatsView)) != null) {
                                                                                                    formatsMissingId = R.id.tv_bookmark_files_count;
                                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBinder.findChild(R.id.tv_bookmark_files_count, formatsView);
                                                                                                    if (appCompatTextView != null) {
                                                                                                        formatsMissingId = R.id.tv_bookmark_title;
                                                                                                        if (((AppCompatTextView) ViewBinder.findChild(R.id.tv_bookmark_title, formatsView)) != null) {
                                                                                                            formatsMissingId = R.id.tv_docx_files_count;
                                                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBinder.findChild(R.id.tv_docx_files_count, formatsView);
                                                                                                            if (appCompatTextView2 != null) {
                                                                                                                formatsMissingId = R.id.tv_docx_title;
                                                                                                                if (((AppCompatTextView) ViewBinder.findChild(R.id.tv_docx_title, formatsView)) != null) {
                                                                                                                    formatsMissingId = R.id.tv_pdf_files_count;
                                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBinder.findChild(R.id.tv_pdf_files_count, formatsView);
                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                        formatsMissingId = R.id.tv_pdf_title;
                                                                                                                        if (((AppCompatTextView) ViewBinder.findChild(R.id.tv_pdf_title, formatsView)) != null) {
                                                                                                                            formatsMissingId = R.id.tv_ppt_files_count;
                                                                                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBinder.findChild(R.id.tv_ppt_files_count, formatsView);
                                                                                                                            if (appCompatTextView4 != null) {
                                                                                                                                formatsMissingId = R.id.tv_ppt_title;
                                                                                                                                if (((AppCompatTextView) ViewBinder.findChild(R.id.tv_ppt_title, formatsView)) != null) {
                                                                                                                                    formatsMissingId = R.id.tv_txt_files_count;
                                                                                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBinder.findChild(R.id.tv_txt_files_count, formatsView);
                                                                                                                                    if (appCompatTextView5 != null) {
                                                                                                                                        formatsMissingId = R.id.tv_txt_title;
                                                                                                                                        if (((AppCompatTextView) ViewBinder.findChild(R.id.tv_txt_title, formatsView)) != null) {
                                                                                                                                            formatsMissingId = R.id.tv_xls_files_count;
                                                                                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBinder.findChild(R.id.tv_xls_files_count, formatsView);
                                                                                                                                            if (appCompatTextView6 != null) {
                                                                                                                                                formatsMissingId = R.id.tv_xls_title;
                                                                                                                                                if (((AppCompatTextView) ViewBinder.findChild(R.id.tv_xls_title, formatsView)) != null) {
                                                                                                                                                    DocumentFormatsBinding documentFormatsBinding = new DocumentFormatsBinding((HorizontalScrollView) formatsView, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                                                                                                                                    missingId = R.id.includedEmptyListLayout;
                                                                                                                                                    View emptyListView = ViewBinder.findChild(R.id.includedEmptyListLayout, inflate);
                                                                                                                                                    if (emptyListView != null) {
                                                                                                                                                        TitleBarBinding emptyListBinding = TitleBarBinding.bind(emptyListView);
                                                                                                                                                        missingId = R.id.includedRecentLayout1;
                                                                                                                                                        View recentView1 = ViewBinder.findChild(R.id.includedRecentLayout1, inflate);
                                                                                                                                                        if (recentView1 != null) {
                                                                                                                                                            ItemRowBinding recentBinding1 = ItemRowBinding.bind(recentView1);
                                                                                                                                                            missingId = R.id.includedRecentLayout2;
                                                                                                                                                            View recentView2 = ViewBinder.findChild(R.id.includedRecentLayout2, inflate);
                                                                                                                                                            if (recentView2 != null) {
                                                                                                                                                                ItemRowBinding recentBinding2 = ItemRowBinding.bind(recentView2);
                                                                                                                                                                missingId = R.id.includedRecentLayout3;
                                                                                                                                                                View recentView3 = ViewBinder.findChild(R.id.includedRecentLayout3, inflate);
                                                                                                                                                                if (recentView3 != null) {
                                                                                                                                                                    ItemRowBinding recentBinding3 = ItemRowBinding.bind(recentView3);
                                                                                                                                                                    missingId = R.id.includedRecentLayout4;
                                                                                                                                                                    View recentView4 = ViewBinder.findChild(R.id.includedRecentLayout4, inflate);
                                                                                                                                                                    if (recentView4 != null) {
                                                                                                                                                                        ItemRowBinding recentBinding4 = ItemRowBinding.bind(recentView4);
                                                                                                                                                                        missingId = R.id.ivBack;
                                                                                                                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBinder.findChild(R.id.ivBack, inflate);
                                                                                                                                                                        if (appCompatImageView != null) {
                                                                                                                                                                            missingId = R.id.ivClear;
                                                                                                                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBinder.findChild(R.id.ivClear, inflate);
                                                                                                                                                                            if (appCompatImageView2 != null) {
                                                                                                                                                                                missingId = R.id.ivDelete;
                                                                                                                                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBinder.findChild(R.id.ivDelete, inflate);
                                                                                                                                                                                if (appCompatImageView3 != null) {
                                                                                                                                                                                    missingId = R.id.ivDrawer;
                                                                                                                                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBinder.findChild(R.id.ivDrawer, inflate);
                                                                                                                                                                                    if (appCompatImageView4 != null) {
                                                                                                                                                                                        missingId = R.id.iv_filter;
                                                                                                                                                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBinder.findChild(R.id.iv_filter, inflate);
                                                                                                                                                                                        if (appCompatImageView5 != null) {
                                                                                                                                                                                            missingId = R.id.iv_premium;
                                                                                                                                                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBinder.findChild(R.id.iv_premium, inflate);
                                                                                                                                                                                            if (appCompatImageView6 != null) {
                                                                                                                                                                                                missingId = R.id.ivScrollTop;
                                                                                                                                                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBinder.findChild(R.id.ivScrollTop, inflate);
                                                                                                                                                                                                if (appCompatImageView7 != null) {
                                                                                                                                                                                                    missingId = R.id.ivSearch;
                                                                                                                                                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBinder.findChild(R.id.ivSearch, inflate);
                                                                                                                                                                                                    if (appCompatImageView8 != null) {
                                                                                                                                                                                                        missingId = R.id.ivShare;
                                                                                                                                                                                                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBinder.findChild(R.id.ivShare, inflate);
                                                                                                                                                                                                        if (appCompatImageView9 != null) {
                                                                                                                                                                                                            missingId = R.id.ll_document_formats;
                                                                                                                                                                                                            // ll_document_formats and rl_all_documents are also
                                                                                                                                                                                                            // required to exist but are not stored in
                                                                                                                                                                                                            // MainBinding.
                                                                                                                                                                                                            if (((LinearLayout) ViewBinder.findChild(R.id.ll_document_formats, inflate)) != null) {
                                                                                                                                                                                                                missingId = R.id.ll_recent_files;
                                                                                                                                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBinder.findChild(R.id.ll_recent_files, inflate);
                                                                                                                                                                                                                if (linearLayout != null) {
                                                                                                                                                                                                                    missingId = R.id.ll_top_documents;
                                                                                                                                                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChild(R.id.ll_top_documents, inflate);
                                                                                                                                                                                                                    if (linearLayout2 != null) {
                                                                                                                                                                                                                        missingId = R.id.progress_circular;
                                                                                                                                                                                                                        ProgressBar progressBar2 = (ProgressBar) ViewBinder.findChild(R.id.progress_circular, inflate);
                                                                                                                                                                                                                        if (progressBar2 != null) {
                                                                                                                                                                                                                            missingId = R.id.rl_all_documents;
                                                                                                                                                                                                                            if (((RelativeLayout) ViewBinder.findChild(R.id.rl_all_documents, inflate)) != null) {
                                                                                                                                                                                                                                missingId = R.id.rlSearch;
                                                                                                                                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChild(R.id.rlSearch, inflate);
                                                                                                                                                                                                                                if (relativeLayout != null) {
                                                                                                                                                                                                                                    missingId = R.id.rlToolbar;
                                                                                                                                                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBinder.findChild(R.id.rlToolbar, inflate);
                                                                                                                                                                                                                                    if (relativeLayout2 != null) {
                                                                                                                                                                                                                                        missingId = R.id.rv_documents;
                                                                                                                                                                                                                                        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBinder.findChild(R.id.rv_documents, inflate);
                                                                                                                                                                                                                                        if (fastScrollRecyclerView != null) {
                                                                                                                                                                                                                                            missingId = R.id.toolbar;
                                                                                                                                                                                                                                            Toolbar toolbar = (Toolbar) ViewBinder.findChild(R.id.toolbar, inflate);
                                                                                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                                                                                missingId = R.id.tv_all_documents;
                                                                                                                                                                                                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBinder.findChild(R.id.tv_all_documents, inflate);
                                                                                                                                                                                                                                                if (appCompatTextView7 != null) {
                                                                                                                                                                                                                                                    missingId = R.id.tvRecentFiles;
                                                                                                                                                                                                                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBinder.findChild(R.id.tvRecentFiles, inflate);
                                                                                                                                                                                                                                                    if (appCompatTextView8 != null) {
                                                                                                                                                                                                                                                        missingId = R.id.tvTitle;
                                                                                                                                                                                                                                                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBinder.findChild(R.id.tvTitle, inflate);
                                                                                                                                                                                                                                                        if (appCompatTextView9 != null) {
                                                                                                                                                                                                                                                            // The binding is assigned only after every lookup
                                                                                                                                                                                                                                                            // succeeds, so binding is never partially filled.
                                                                                                                                                                                                                                                            // Methods that check binding for null treat a
                                                                                                                                                                                                                                                            // missing view tree as "do nothing".
                                                                                                                                                                                                                                                            this.binding = new MainBinding(coordinatorLayout, frameLayout, frameLayout2, frameLayout3, constraintLayout, appBarLayout, appCompatCheckBox, appCompatEditText, bannerBinding, documentFormatsBinding, emptyListBinding, recentBinding1, recentBinding2, recentBinding3, recentBinding4, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, linearLayout, linearLayout2, progressBar2, relativeLayout, relativeLayout2, fastScrollRecyclerView, toolbar, appCompatTextView7, appCompatTextView8, appCompatTextView9);
                                                                                                                                                                                                                                                            Context context = getContext();
                                                                                                                                                                                                                                                            if (context != null) {
                                                                                                                                                                                                                                                                LocaleHelper.INSTANCE.onAttach(context);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            ((DocumentsViewModel) this.sessionState.getValue()).needsReload = false;
                                                                                                                                                                                                                                                            MutableLiveData mutableLiveData = getViewModel().sortBy;
                                                                                                                                                                                                                                                            SharedPreferences sharedPreferences = AppPreferences.preferences;
                                                                                                                                                                                                                                                            // The sort key defaults to "date_modified" when
                                                                                                                                                                                                                                                            // preferences are unavailable or hold no saved
                                                                                                                                                                                                                                                            // value.
                                                                                                                                                                                                                                                            String sortBy = "date_modified";
                                                                                                                                                                                                                                                            if (sharedPreferences != null) {
                                                                                                                                                                                                                                                                String savedSortBy = sharedPreferences.getString("sort_by_home", "date_modified");
                                                                                                                                                                                                                                                                if (savedSortBy != null) {
                                                                                                                                                                                                                                                                    sortBy = savedSortBy;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // The saved preferences are pushed into the view
                                                                                                                                                                                                                                                            // model on every view creation. Any observer of
                                                                                                                                                                                                                                                            // these LiveData values sees the stored choice
                                                                                                                                                                                                                                                            // rather than the view model's previous state.
                                                                                                                                                                                                                                                            mutableLiveData.setValue(sortBy);
                                                                                                                                                                                                                                                            MutableLiveData mutableLiveData2 = getViewModel().viewAsGrid;
                                                                                                                                                                                                                                                            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                                                                                                                                                                                                                                                            // view_as_home defaults to true, so a first launch
                                                                                                                                                                                                                                                            // starts with viewAsGrid set to TRUE, which is the
                                                                                                                                                                                                                                                            // linear-list layout in setupDocumentList.
                                                                                                                                                                                                                                                            mutableLiveData2.setValue(Boolean.valueOf(sharedPreferences2 != null ? sharedPreferences2.getBoolean("view_as_home", true) : true));
                                                                                                                                                                                                                                                            MutableLiveData mutableLiveData3 = getViewModel().sortAscending;
                                                                                                                                                                                                                                                            SharedPreferences sharedPreferences3 = AppPreferences.preferences;
                                                                                                                                                                                                                                                            // order_by_home defaults to false, so a first launch
                                                                                                                                                                                                                                                            // starts with sortAscending set to false.
                                                                                                                                                                                                                                                            mutableLiveData3.setValue(Boolean.valueOf(sharedPreferences3 != null ? sharedPreferences3.getBoolean("order_by_home", false) : false));
                                                                                                                                                                                                                                                            MainBinding mainBinding = this.binding;
                                                                                                                                                                                                                                                            CoordinatorLayout coordinatorLayout2 = mainBinding.coordinatorRoot;
                                                                                                                                                                                                                                                            return coordinatorLayout2;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(formatsView.getResources().getResourceName(formatsMissingId)));
                                                }
                                                // This reports a failed lookup of
                                                // includedDocumentFormatsLayout itself, after the
                                                // loader include bound successfully.
                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                            }
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(loaderView.getResources().getResourceName(loaderMissingId)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This reports a miss among the first views looked up on the root layout, from
        // adViewBanner through includeFullScreenLoader.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Removes the observers this fragment registered with itself as owner, then resets its
     * loaders. Any failure is printed and ignored, so super.onDestroy always runs.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        try {
            getViewModel().documentsLiveData.removeObservers(this);
            getViewModel().repository.bookmarksDao.getAllBookmarks().removeObservers(this);
            getViewModel().repository.recentFilesDao.getAllRecentDocuments().removeObservers(this);
            getViewModel().fileCounter.removeObservers(this);
            LoaderSupport.of(this).reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard and stops the native ad refresh before the fragment leaves the
     * foreground.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            CoordinatorLayout coordinatorLayout = mainBinding.coordinatorRoot;
            if (coordinatorLayout != null) {
                AppUtils.hideKeyboard(coordinatorLayout);
            }
        }
        NativeAdLoader adLoader = getAdLoader();
        CountDownTimer countDownTimer = adLoader.refreshTimer;
        if (countDownTimer != null) {
            // The timer is cancelled before the reference is dropped. Dropping it first would
            // leave a running timer that nothing can stop. paused marks the loader as paused.
            countDownTimer.cancel();
        }
        adLoader.refreshTimer = null;
        adLoader.paused = true;
        super.onPause();
    }

    /**
     * Starts periodic native refresh for non-premium users only while adRequested is false. The
     * interval comes from the banner remote config.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        if (!this.adRequested & (!AppPreferences.isPremium())) {
            NativeAdLoader adLoader = getAdLoader();
            NativeBannerRemote bannerRemote = getBannerRemote();
            adLoader.startRefresh(bannerRemote.getRefresh().getNativeRefresh().getToRefresh(), this.refreshCallback);
        }
        super.onResume();
        Lazy lazy = this.sessionState;
        // The pending flag is cleared before the delayed action is posted. A second resume within
        // the 200 ms window therefore cannot queue the same refresh twice.
        if (((DocumentsViewModel) lazy.getValue()).needsReload) {
            ((DocumentsViewModel) lazy.getValue()).needsReload = false;
            AppUtils.postDelayedOnMainThread(new FragmentActionRunnable(this, 2), 200L);
        }
        // For non-premium users, this callback is re-run on every resume, not only on the first
        // one.
        if (!AppPreferences.isPremium()) {
            AppUtils.runIfFragmentActive(this, new HomeFragmentCallback(this, 0));
        }
    }

    /**
     * Setup is posted to the view's queue, so it runs after the current pass instead of inside
     * onViewCreated. It does not call super.onViewCreated.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        view.post(new FragmentActionRunnable(this, 0));
    }
}
