/*
 * Handles the result of a home-screen document load. The constructor's int picks one of three
 * behaviours inside invoke, which receives the current Activity. Variant 0 shows the held list
 * again, and variant 1 finishes a load by updating the spinner, empty-state and list views. Any
 * other variant stores the list as bookmarks and starts a document load when the fragment has no
 * documents. Every variant reads and writes state on the HomeFragment it was built with (its
 * binding, documents, bookmarks, isFirstLoad and isReloading), and variants 0 and 1 leave the
 * views alone when that binding is null.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import com.weldaren.views.activities.SplashActivity;
import com.garvinia.models.DocumentsModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads3.AdsViewModel;
import app.documents.DocumentsAdapter;
import app.binding.DocumentFormatsBinding;
import app.binding.MainBinding;
import app.binding.TitleBarBinding;

import app.preferences.AppPreferences;

import kotlin.jvm.functions.Function1;

import qc.d0_2;

import app.utils.AppUtils;

import app.ads.config.HomeViewModel;

public final class HomeLoadCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int variant;
    public final HomeFragment fragment;
    /**
     * The list that every branch acts on; variant 1 casts it to ArrayList for its log line, so it
     * must be one there.
     */
    public final List items;

    public HomeLoadCallback(HomeFragment homeFragment, List list, int i) {
        this.variant = i;
        this.fragment = homeFragment;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintLayout constraintLayout;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        List list = this.items;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                d0_2.t(homeFragment, "this$0");
                d0_2.t(activity, "activity");
                MainBinding mainBinding = homeFragment.binding;
                if (mainBinding != null) {
                    View view = mainBinding.layoutOne;
                    d0_2.s(view, "rlSearch");
                    // While the search layout (layoutOne) is visible, the list is shown only if
                    // the search input holds non-blank text, so an empty or whitespace-only query
                    // leaves the current results in place.
                    if (view.getVisibility() == View.VISIBLE) {
                        Editable text = mainBinding.searchInput.getText();
                        if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                            // The ad container is made visible only when all of these hold: the
                            // user is not premium, a context is attached, the network is available
                            // and the remote config's homeSearchNative show flag is set. Otherwise
                            // its visibility is left unchanged, and the list is still shown.
                            if (!AppPreferences.isPremium()) {
                                Context context = homeFragment.getContext();
                                if (context != null && AppUtils.isNetworkAvailable(context) && ((AdsViewModel) homeFragment.remoteConfig$delegate.getValue()).getRemoteConfig().getAdConfigModel().getHomeSearchNative().getShow()) {
                                    FrameLayout frameLayout = mainBinding.leftContainer;
                                    d0_2.s(frameLayout, "adViewBanner");
                                    frameLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            d0_2.q(list);
                            homeFragment.showDocuments(list);
                        }
                    } else {
                        // Outside search, the list is refreshed only while the checkBox view is
                        // not visible; while it is visible the displayed items are left untouched.
                        View view2 = mainBinding.checkBox;
                        d0_2.s(view2, "cbAll");
                        if (view2.getVisibility() != View.VISIBLE) {
                            d0_2.q(list);
                            homeFragment.showDocuments(list);
                        }
                    }
                }
                break;
            case 1:
                Activity activity2 = (Activity) obj;
                d0_2.t(homeFragment, "this$0");
                d0_2.t(list, "$it");
                d0_2.t(activity2, "activity");
                MainBinding mainBinding2 = homeFragment.binding;
                if (mainBinding2 != null) {
                    // The layout animation is attached to fastScrollList only on the first load,
                    // and the flag is cleared even when that view is null, so later loads never
                    // attach it again.
                    if (homeFragment.isFirstLoad) {
                        ViewGroup viewGroup = mainBinding2.fastScrollList;
                        if (viewGroup != null) {
                            viewGroup.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(activity2, R.anim.layout_animation));
                        }
                        homeFragment.isFirstLoad = false;
                    }
                    ProgressBar progressBar = mainBinding2.progressSpinner;
                    d0_2.s(progressBar, "progressCircular");
                    AppUtils.goneView(progressBar);
                    String str2 = homeFragment.logTag;
                    // The count log casts the list to ArrayList, so any other List type throws
                    // ClassCastException at this point.
                    AppUtils.logMessage(str2, "total items : " + ((ArrayList) list).size(), false);
                    boolean z = !((Collection) list).isEmpty();
                    View view3 = mainBinding2.iconFive;
                    TitleBarBinding titleBarBinding = mainBinding2.sortBinding;
                    // With results: iconFive is shown only while the search layout is hidden, the
                    // empty layout is hidden, and isReloading is reset to false.
                    if (z) {
                        View view4 = mainBinding2.layoutOne;
                        d0_2.s(view4, "rlSearch");
                        if (view4.getVisibility() != View.VISIBLE) {
                            d0_2.s(view3, "ivFilter");
                            view3.setVisibility(View.VISIBLE);
                        }
                        constraintLayout = titleBarBinding.layoutInner;
                        d0_2.s(constraintLayout, "clEmpty");
                        AppUtils.goneView(constraintLayout);
                        homeFragment.isReloading = false;
                    } else {
                        AppUtils.logMessage(str2, "no file found", false);
                        // Fall back to the bundled sample document when no files were found; a
                        // search with no match shows the empty state instead.
                        DocumentsModel documentsModel = null;
                        if (mainBinding2.layoutOne.getVisibility() != View.VISIBLE) try (InputStream stream = homeFragment.requireContext().getAssets().open("sample.pdf")) {
                            d0_2.s(stream, "open(...)");
                            // The size label is built from stream.available() while the
                            // try-with-resources stream is still open; the stream is closed when
                            // the block exits, even on failure.
                            String size = HomeFragment.formatFileSize(stream.available());
                            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl("file:///android_asset/sample.pdf");
                            // The MIME type passes through String.valueOf, so a missing extension
                            // or unknown type becomes the text "null". Both path arguments use the
                            // same asset URL.
                            documentsModel = new DocumentsModel("sample.pdf", size,
                                    String.valueOf(fileExtensionFromUrl != null
                                            ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
                                            : null), null, "file:///android_asset/sample.pdf",
                                    "file:///android_asset/sample.pdf", 0L, 0, 0, 456, null);
                        } catch (Exception e) {
                            // Any failure while opening or reading the asset leaves documentsModel
                            // null, which leads to the empty-state branch below.
                            e.printStackTrace();
                            documentsModel = null;
                        }
                        AppUtils.logMessage(str2, "documentsModel: " + documentsModel, false);
                        // The sample replaces every current document and isReloading becomes true,
                        // which happens only on this path. The adapter must already be set, or the
                        // code throws.
                        if (documentsModel != null) {
                            homeFragment.documents.clear();
                            homeFragment.documents.add(documentsModel);
                            homeFragment.isReloading = true;
                            DocumentsAdapter documentsAdapter = homeFragment.documentAdapter;
                            if (documentsAdapter == null) {
                                d0_2.W0("documentAdapter");
                                throw null;
                            }
                            documentsAdapter.setData(homeFragment.documents, true);
                        } else {
                            homeFragment.isReloading = false;
                            d0_2.s(view3, "ivFilter");
                            AppUtils.goneView(view3);
                            constraintLayout = titleBarBinding.layoutInner;
                            d0_2.s(constraintLayout, "clEmpty");
                            constraintLayout.setVisibility(View.VISIBLE);
                            titleBarBinding.searchIcon.setImageResource(R.drawable.ic_no_files_found);
                            titleBarBinding.titleText.setText(activity2.getString(R.string.no_files_found));
                            System.out.println((Object) "loadNativeAdExperiment ->> isFromAsset = false");
                            FrameLayout frameLayout2 = mainBinding2.leftContainer;
                            d0_2.s(frameLayout2, "adViewBanner");
                            AppUtils.goneView(frameLayout2);
                        }
                    }
                }
                break;
            default:
                Activity activity3 = (Activity) obj;
                // The bookmarks are cleared before the count label is set and the items are added
                // back, so bookmarks ends up holding exactly this list, and the label shows
                // list.size().
                homeFragment.bookmarks.clear();
                MainBinding mainBinding3 = homeFragment.binding;
                if (mainBinding3 != null) {
                    DocumentFormatsBinding documentFormatsBinding = mainBinding3.menuBinding;
                    TextView textView = documentFormatsBinding != null ? documentFormatsBinding.countText : null;
                    if (textView != null) {
                        textView.setText(ye.UiHelpers.filesCountLabel(activity3, list.size()));
                    }
                }
                homeFragment.bookmarks.addAll((Collection) list);
                StringBuilder sbV = new StringBuilder("HomeFragment: loadDocuments: ");
                // The loader info for id 3 is read only for the log line and may be null. The code
                // throws IllegalStateException first if the state's c flag is set.
                l1.e_2 loaderState = l1.a_2.a(homeFragment).b;
                if (loaderState.c) {
                    throw new IllegalStateException("Called while creating a loader");
                }
                l1.b_2 loaderInfo = (l1.b_2) loaderState.b.d(3, null);
                sbV.append(loaderInfo != null ? loaderInfo.c : null);
                String str4 = homeFragment.logTag;
                AppUtils.logMessage(str4, sbV.toString(), false);
                // A new load starts only when the fragment has no documents; when documents are
                // present, this branch ends after the bookmarks are updated.
                if (homeFragment.documents.isEmpty()) {
                    // With storage permission, the search query is reset to an empty string before
                    // the view model is handed to the loader manager, so the load starts from a
                    // blank query.
                    if (AppUtils.hasStoragePermission(activity3)) {
                        l1.f_2 loaderManager = l1.a_2.a(homeFragment);
                        HomeViewModel viewModel = homeFragment.getViewModel();
                        viewModel.setSearchQuery("");
                        loaderManager.e(viewModel);
                    } else {
                        AppUtils.logMessage(str4, "HomeFragment: loadDocuments: no permission", false);
                        activity3.startActivity(new Intent(activity3, (Class<?>) SplashActivity.class));
                        activity3.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        activity3.finishAffinity();
                    }
                }
                break;
        }
        return unit;
    }
}
