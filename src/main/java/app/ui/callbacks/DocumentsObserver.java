/*
 * Handles three data streams for the document details screen, chosen by kind: kind 0 takes a
 * document list, kind 1 a bookmark list, and any other kind a list of recent files. The branches
 * write into the activity's shared documents and bookmarks lists and push data to its adapter.
 * Most of them also hide the progress bar and switch the empty-state title bar. Kind 1 stores the
 * bookmarks list that the recent-files branch reads to flag bookmarked entries. Recent files
 * therefore carry correct flags only if bookmarks were delivered first. The two-argument
 * constructor always builds a kind 0 observer.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.binding.DocumentDetailsBinding;
import app.binding.TitleBarBinding;
import app.documents.DocumentsAdapter;
import helpers.AdShownFlags;
import app.preferences.AppPreferences;
import app.utils.AppUtils;
import app.ads.config.HomeViewModel;

import com.weldaren.views.activities.DocumentDetails;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.telnebex.entities.BookmarksEntity;
import com.telnebex.entities.RecentFilesEntity;
import com.garvinia.models.DocumentsModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DocumentsObserver implements kotlin.jvm.functions.Function1 {
    /**
     * 0 handles documents, 1 bookmarks, and any other value recent files; invoke casts its
     * argument to the list type of that branch.
     */
    public final int kind;
    public final DocumentDetails details;
    public final DocumentDetailsBinding binding;

    public DocumentsObserver(DocumentDetails documentDetails, DocumentDetailsBinding documentDetailsBinding, int i) {
        this.kind = i;
        this.details = documentDetails;
        this.binding = documentDetailsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        DocumentDetails documentDetails = this.details;
        DocumentDetailsBinding documentDetailsBinding = this.binding;
        switch (i) {
            case 0:
                List<DocumentsModel> it = (List) obj;
                qc.d0_2.t(documentDetailsBinding, "$this_bindObservers");
                qc.d0_2.t(documentDetails, "this$0");
                AppUtils.logMessage("BugsSept7: ", "Documents observer called", false);
                View rlSearch = documentDetailsBinding.rlSearch;
                qc.d0_2.s(rlSearch, "rlSearch");
                // While search is visible, a non-blank query shows the incoming list. A blank or
                // null query empties the list and shows the search-documents prompt in place of
                // results.
                if ((rlSearch.getVisibility() == View.VISIBLE) != false) {
                    Editable text = documentDetailsBinding.etSearch.getText();
                    if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                        qc.d0_2.q(it);
                        documentDetails.updateDocuments(documentDetailsBinding, it);
                        break;
                    } else {
                        documentDetails.clearDocuments();
                        AppCompatImageView ivSearch = documentDetailsBinding.ivSearch;
                        qc.d0_2.s(ivSearch, "ivSearch");
                        AppUtils.goneView(ivSearch);
                        AppCompatImageView ivFilter = documentDetailsBinding.ivFilter;
                        qc.d0_2.s(ivFilter, "ivFilter");
                        AppUtils.goneView(ivFilter);
                        FastScrollRecyclerView rvDocuments = documentDetailsBinding.rvDocuments;
                        qc.d0_2.s(rvDocuments, "rvDocuments");
                        AppUtils.goneView(rvDocuments);
                        ProgressBar progressCircular = documentDetailsBinding.progressCircular;
                        qc.d0_2.s(progressCircular, "progressCircular");
                        AppUtils.goneView(progressCircular);
                        TitleBarBinding titleBarBinding = documentDetailsBinding.titleBar;
                        ConstraintLayout clEmpty = titleBarBinding.layoutInner;
                        qc.d0_2.s(clEmpty, "clEmpty");
                        clEmpty.setVisibility(View.VISIBLE);
                        titleBarBinding.searchIcon.setImageResource(R.drawable.ic_search_documents);
                        String string = documentDetails.getString(R.string.search_documents);
                        titleBarBinding.titleText.setText(string);
                        break;
                    }
                } else if (qc.d0_2.g(documentDetails.getViewModel().isLoading.getValue(), Boolean.FALSE)) {
                    qc.d0_2.q(it);
                    documentDetails.updateDocuments(documentDetailsBinding, it);
                    break;
                }
                break;
            case 1:
                List<BookmarksEntity> it2 = (List) obj;
                // The bookmarks list is replaced in full on every emission, so the recent-files
                // branch always sees the latest set.
                documentDetails.bookmarks.clear();
                ArrayList arrayList = documentDetails.bookmarks;
                arrayList.addAll(it2);
                if (qc.d0_2.g(documentDetails.docType, "BOOKMARK")) {
                    ArrayList<BookmarksEntity> bookmarkList = arrayList;
                    // On the bookmarks screen the documents list is rebuilt in bookmark order, one
                    // model per bookmark entity.
                    documentDetails.documents.clear();
                    for (BookmarksEntity bookmarksEntity : bookmarkList) {
                        qc.d0_2.t(bookmarksEntity, "bookmarksEntity");
                        documentDetails.documents.add(new DocumentsModel(bookmarksEntity.getFileName(),
                                bookmarksEntity.getFileSize(), bookmarksEntity.getFileMimeType(),
                                bookmarksEntity.getFileDate(), bookmarksEntity.getParentFile(),
                                bookmarksEntity.getAbsolutePath(), bookmarksEntity.getSizeInDigit(),
                                bookmarksEntity.isBookmarked(), 0, 256, null));
                    }
                    DocumentsAdapter documentsAdapter = documentDetails.adapter;
                    if (documentsAdapter == null) {
                        qc.d0_2.W0("adapter");
                        throw null;
                    }
                    // The adapter is required here; if it was never assigned, the branch throws
                    // before touching the views.
                    documentsAdapter.setData(documentDetails.documents, false);
                    ProgressBar progressCircular2 = documentDetailsBinding.progressCircular;
                    qc.d0_2.s(progressCircular2, "progressCircular");
                    AppUtils.goneView(progressCircular2);
                    // A non-empty list hides the empty view and handles the bottom native ad.
                    if (!documentDetails.documents.isEmpty()) {
                        ConstraintLayout clEmpty2 = documentDetailsBinding.titleBar.layoutInner;
                        qc.d0_2.s(clEmpty2, "clEmpty");
                        AppUtils.goneView(clEmpty2);
                        AdConfigManager adConfig = AdConfigManager.NATIVE_AD_BOOKMARK;
                        Objects.toString(adConfig);
                        // Ad rules: a non-premium user with no loaded ad gets a new native ad
                        // requested into adViewBottom; a non-premium user with one already loaded
                        // gets it shown; a premium user gets neither. Both tests use
                        // non-short-circuit &.
                        boolean notPremium = !AppPreferences.isPremium();
                        AdManager adManager = AdManager.INSTANCE;
                        if (notPremium & !adManager.isAdLoaded(adConfig)) {
                            AdManager.showNative$default(adManager, documentDetails, adConfig, documentDetails.getBinding().adViewBottom, new DocumentDetailsViewFactory(documentDetails, 2), null, 240);
                        } else if (!AppPreferences.isPremium() & adManager.isAdLoaded(adConfig)) {
                            adManager.showNativeAd(adConfig, documentDetails.getBinding().adViewBottom);
                        }
                    } else {
                        // For an empty list, the no-bookmarks message is shown and the ad slot is
                        // hidden.
                        ConstraintLayout clEmpty3 = documentDetailsBinding.titleBar.layoutInner;
                        qc.d0_2.s(clEmpty3, "clEmpty");
                        // An empty list shows the no-bookmarks message and hides the ad slot.
                        clEmpty3.setVisibility(View.VISIBLE);
                        documentDetailsBinding.titleBar.searchIcon.setImageResource(R.drawable.ic_no_files_found);
                        String string2 = documentDetails.getString(R.string.no_bookmarks);
                        documentDetailsBinding.titleBar.titleText.setText(string2);
                        View adViewBottom = documentDetailsBinding.adViewBottom;
                        qc.d0_2.s(adViewBottom, "adViewBottom");
                        adViewBottom.setVisibility(View.GONE);
                    }
                } else if (qc.d0_2.g(documentDetails.docType, "RECENT")) {
                    // On the recent screen the list is not built from bookmarks; instead a
                    // RecentDocumentsContinuation coroutine starts on the main dispatcher.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(documentDetails);
                    mc.s_2.v1(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, new RecentDocumentsContinuation(documentDetails, documentDetailsBinding, null), 2);
                } else if (documentDetails.documents.isEmpty()) {
                    l1.f_2 loaderManager = l1.a_2.a(documentDetails);
                    HomeViewModel viewModel = documentDetails.getViewModel();
                    viewModel.updateFilterType(documentDetails.docType);
                    loaderManager.e(viewModel);
                    break;
                }
                break;
            default:
                List<RecentFilesEntity> it3 = (List) obj;
                AppUtils.logDocumentReaderMessage("RecentLogs: recentFiles: " + it3.size());
                // Recent files fully replace the documents list, keeping their incoming order.
                documentDetails.documents.clear();
                for (RecentFilesEntity recentFilesEntity : it3) {
                    AppUtils.logDocumentReaderMessage("RecentLogs: " + recentFilesEntity.getFileName());
                    ArrayList arrayList2 = documentDetails.bookmarks;
                    // A recent file is bookmarked when a bookmark has the same absolute path
                    boolean z = false;
                    // An empty bookmark list leaves every recent file unflagged; otherwise the
                    // scan stops at the first matching path.
                    if (!(arrayList2 instanceof Collection) || !arrayList2.isEmpty()) {
                        Iterator iterator2 = arrayList2.iterator();
                        while (iterator2.hasNext()) {
                            if (qc.d0_2.g(((BookmarksEntity) iterator2.next()).getAbsolutePath(), recentFilesEntity.getAbsolutePath())) {
                                z = true;
                                break;
                            }
                        }
                    }
                    recentFilesEntity.setBookmarked(z ? 1 : 0);
                    DocumentsModel fromRecentEntity = AdShownFlags.toDocumentsModel(recentFilesEntity);
                    documentDetails.documents.add(fromRecentEntity);
                    AppUtils.logDocumentReaderMessage("RecentLogs: " + fromRecentEntity.getFileName() + " added");
                }
                DocumentsAdapter documentsAdapter2 = documentDetails.adapter;
                if (documentsAdapter2 == null) {
                    qc.d0_2.W0("adapter");
                    throw null;
                }
                documentsAdapter2.setData(documentDetails.documents, false);
                AppUtils.logDocumentReaderMessage("RecentLogs: documentList: " + documentDetails.documents.size());
                ProgressBar progressCircular3 = documentDetailsBinding.progressCircular;
                qc.d0_2.s(progressCircular3, "progressCircular");
                AppUtils.goneView(progressCircular3);
                // Shows the list, or the no-recents message when no recent files came in.
                if (!documentDetails.documents.isEmpty()) {
                    ConstraintLayout clEmpty4 = documentDetailsBinding.titleBar.layoutInner;
                    qc.d0_2.s(clEmpty4, "clEmpty");
                    AppUtils.goneView(clEmpty4);
                    break;
                } else {
                    ConstraintLayout clEmpty5 = documentDetailsBinding.titleBar.layoutInner;
                    qc.d0_2.s(clEmpty5, "clEmpty");
                    clEmpty5.setVisibility(View.VISIBLE);
                    documentDetailsBinding.titleBar.searchIcon.setImageResource(R.drawable.ic_no_files_found);
                    String string3 = documentDetails.getString(R.string.no_recents);
                    documentDetailsBinding.titleBar.titleText.setText(string3);
                    break;
                }
        }
        return unit;
    }

    public DocumentsObserver(DocumentDetailsBinding documentDetailsBinding, DocumentDetails documentDetails) {
        this.kind = 0;
        this.binding = documentDetailsBinding;
        this.details = documentDetails;
    }
}
