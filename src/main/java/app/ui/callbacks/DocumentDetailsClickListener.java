/*
 * Handles clicks on the document details screen, and kind picks one of six handlers: open the sort
 * sheet, enter search mode, delete the selected documents, share them, toggle select-all, or leave
 * search mode. Every handler works on the same DocumentDetails activity and its view binding, and
 * reads or writes the activity's documents list, selectedCount and adapter. Entering search (kind
 * 1) and leaving it (any kind not 0 to 4) form a pair. The first clears the list and swaps the
 * toolbar for the search bar. The second restores the toolbar, resets the query and reloads.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldaren.views.activities.DocumentDetails;
import com.garvinia.models.DocumentsModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.config.HomeViewModel;
import app.ads3.AdsViewModel;
import app.binding.DocumentDetailsBinding;
import app.document.ui.DocumentUiCallback;
import app.documents2.SortBottomSheet;
import app.utils.AppUtils;
import app.work.DocumentOperations;

import qc.d0_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind alone picks the handler; the clicked view is used only by kind 0, to hide the keyboard from
 * it.
 */
public final class DocumentDetailsClickListener implements View.OnClickListener {
    /** Selects which click handler runs. */
    public final int kind;
    public final DocumentDetailsBinding binding;
    public final DocumentDetails details;

    /**
     * Lets the caller pick any handler; a value outside 0 to 4 falls to the search-exit handler.
     */
    public DocumentDetailsClickListener(DocumentDetails documentDetails, DocumentDetailsBinding documentDetailsBinding, int kind) {
        this.kind = kind;
        this.details = documentDetails;
        this.binding = documentDetailsBinding;
    }

    /**
     * The arguments come in the reverse order from the other constructor, and this form always
     * selects kind 4, the select-all handler.
     */
    public DocumentDetailsClickListener(DocumentDetailsBinding documentDetailsBinding, DocumentDetails documentDetails) {
        this.kind = 4;
        this.binding = documentDetailsBinding;
        this.details = documentDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DocumentDetails activity = this.details;
                d0_2.t(activity, "this$0");
                DocumentDetailsBinding detailsBinding = this.binding;
                d0_2.t(detailsBinding, "$this_bindClickListeners");
                d0_2.q(view);
                AppUtils.hideKeyboard(view);
                try {
                    // The callback and the disabled flag are static fields of SortBottomSheet, so
                    // they are set on the class before a fresh sheet instance is shown.
                    SortBottomSheet.callback = new DocumentDetailsCallback(activity, detailsBinding, 1);
                    SortBottomSheet.sortDisabled = true;
                    new SortBottomSheet().show(activity.s(), null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                DocumentDetails activity = this.details;
                d0_2.t(activity, "this$0");
                DocumentDetailsBinding detailsBinding = this.binding;
                d0_2.t(detailsBinding, "$this_bindClickListeners");
                // Entering search starts from a cleared document list, so the empty-state view
                // shown next matches it.
                activity.clearDocuments();
                ConstraintLayout clEmpty = detailsBinding.emptyState.clEmpty;
                d0_2.s(clEmpty, "clEmpty");
                clEmpty.setVisibility(View.VISIBLE);
                FrameLayout adViewTop = detailsBinding.adViewTop;
                d0_2.s(adViewTop, "adViewTop");
                // The top ad is both hidden and emptied, and the bottom banner is made visible
                // instead.
                adViewTop.setVisibility(View.GONE);
                adViewTop.removeAllViews();
                View adViewBanner = detailsBinding.adViewBanner;
                d0_2.s(adViewBanner, "adViewBanner");
                adViewBanner.setVisibility(View.VISIBLE);
                RelativeLayout rlToolbar = detailsBinding.rlToolbar;
                d0_2.s(rlToolbar, "rlToolbar");
                // The toolbar and search bar trade places; the keyboard and focus go to the search
                // bar last, after it is made visible.
                AppUtils.goneView(rlToolbar);
                RelativeLayout searchBar = detailsBinding.searchBar;
                d0_2.q(searchBar);
                searchBar.setVisibility(View.VISIBLE);
                AppUtils.showKeyboard(searchBar);
                searchBar.requestFocus();
                return;
            }
            case 2: {
                DocumentDetails activity = this.details;
                d0_2.t(activity, "this$0");
                DocumentDetailsBinding detailsBinding = this.binding;
                d0_2.t(detailsBinding, "$this_bindClickListeners");
                // selectedCount only gates the action; the list to delete is rebuilt from each
                // document's own selection flag.
                if (activity.selectedCount <= 0) {
                    String string = activity.getString(R.string.please_choose_files_to_delete);
                    d0_2.s(string, "getString(...)");
                    AppUtils.showToast(activity, string);
                    return;
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = activity.documents.iterator();
                while (it.hasNext()) {
                    DocumentsModel documentsModel = (DocumentsModel) it.next();
                    if (documentsModel.isSelectedState()) {
                        arrayList.add(documentsModel);
                    }
                }
                // The same list instance goes both to the delete operation and to the result
                // callback of kind 1.
                DocumentOperations.deleteDocuments(activity, arrayList, new DocumentUiCallback(1, arrayList, activity, detailsBinding));
                return;
            }
            case 3: {
                DocumentDetails activity = this.details;
                d0_2.t(activity, "this$0");
                DocumentDetailsBinding detailsBinding = this.binding;
                d0_2.t(detailsBinding, "$this_bindClickListeners");
                int selectedCount = activity.selectedCount;
                // Three outcomes by count: 0 or less shows a choose-files toast, 1 to 100 shares,
                // and above 100 shows a limit toast. For example, 101 selected reaches the last
                // toast without building any list.
                if (selectedCount <= 0) {
                    String string = activity.getString(R.string.please_choose_files_to_share);
                    d0_2.s(string, "getString(...)");
                    AppUtils.showToast(activity, string);
                    return;
                }
                if (selectedCount <= 100) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = activity.documents.iterator();
                    while (it.hasNext()) {
                        DocumentsModel documentsModel = (DocumentsModel) it.next();
                        if (documentsModel.isSelectedState()) {
                            arrayList.add(documentsModel);
                        }
                    }
                    AppUtils.shareDocuments(activity, arrayList, new DocumentDetailsCallback(activity, detailsBinding, 0));
                    return;
                }
                String string = activity.getString(R.string.cant_share_more_than_100_files);
                d0_2.s(string, "getString(...)");
                AppUtils.showToast(activity, string);
                return;
            }
            case 4: {
                DocumentDetailsBinding detailsBinding = this.binding;
                d0_2.t(detailsBinding, "$this_bindClickListeners");
                DocumentDetails activity = this.details;
                d0_2.t(activity, "this$0");
                CompoundButton selectAll = detailsBinding.selectAll;
                selectAll.isChecked();
                // The checkbox state after the click is copied to every document, so a checked box
                // selects all and an unchecked one clears all.
                Iterator it = activity.documents.iterator();
                while (it.hasNext()) {
                    ((DocumentsModel) it.next()).setSelected(selectAll.isChecked());
                }
                String str;
                // The count is set directly instead of being recounted: with 12 documents, a
                // checked box gives 12 and the text shows "12"; otherwise both are 0.
                if (selectAll.isChecked()) {
                    str = String.valueOf(activity.selectedCount = activity.documents.size());
                } else {
                    activity.selectedCount = 0;
                    str = "0";
                }
                detailsBinding.selectedCountText.setText(str);
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    // Every row from position 0 up to the list size is refreshed at once, so each
                    // row redraws its selection.
                    adapter.notifyItemRangeChanged(0, activity.documents.size());
                    return;
                } else {
                    // If no adapter was ever set, this branch ends in a thrown exception after the
                    // count and text have already been updated.
                    d0_2.W0("adapter");
                    throw null;
                }
            }
            default: {
                DocumentDetails activity = this.details;
                d0_2.t(activity, "this$0");
                DocumentDetailsBinding detailsBinding = this.binding;
                d0_2.t(detailsBinding, "$this_bindClickListeners");
                AdManager adController = AdManager.INSTANCE;
                AdConfigManager placement = AdConfigManager.BANNER_AD_SEARCH_X;
                if (adController.isAdLoaded(placement)) {
                    adController.loadAd(placement);
                }
                FrameLayout adViewBanner = detailsBinding.adViewBanner;
                d0_2.s(adViewBanner, "adViewBanner");
                adViewBanner.setVisibility(View.GONE);
                // Leaving search hides and empties the banner that entering search made visible,
                // and clears consentGranted on the activity's ads view model.
                adViewBanner.removeAllViews();
                ((AdsViewModel) activity.adManager.getValue()).consentGranted = false;
                ConstraintLayout clEmpty = detailsBinding.emptyState.clEmpty;
                d0_2.s(clEmpty, "clEmpty");
                AppUtils.goneView(clEmpty);
                Editable text = detailsBinding.searchInput.getText();
                if (text != null) {
                    text.clear();
                }
                AppCompatImageView ivClear = detailsBinding.ivClear;
                d0_2.s(ivClear, "ivClear");
                AppUtils.goneView(ivClear);
                adViewBanner.setVisibility(View.GONE);
                View rlToolbar = detailsBinding.rlToolbar;
                d0_2.s(rlToolbar, "rlToolbar");
                // The toolbar and search bar swap back, and the keyboard is hidden through the
                // search bar.
                rlToolbar.setVisibility(View.VISIBLE);
                RelativeLayout searchBar = detailsBinding.searchBar;
                d0_2.q(searchBar);
                AppUtils.goneView(searchBar);
                AppUtils.hideKeyboard(searchBar);
                HomeViewModel viewModel = activity.getViewModel();
                View progressCircular = detailsBinding.progressCircular;
                d0_2.s(progressCircular, "progressCircular");
                // The progress indicator is shown and the query is reset to an empty string before
                // the documents are reloaded, which undoes the clear done on entering search.
                progressCircular.setVisibility(View.VISIBLE);
                viewModel.searchQuery.setValue("");
                activity.reloadDocuments();
                return;
            }
        }
    }
}
