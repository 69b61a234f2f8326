/*
 * Holds the views of the per-format document list screen after one inflation, so the screen reads
 * them as fields instead of searching the tree each time. inflate builds the tree, looks up each
 * required child through ViewBinder.req and hands them to the constructor. The constructor stores
 * them, then fills a second set of fields that point at the same views. Nothing is reassigned
 * afterwards, so a field and its alias stay the same object for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.l4digital.fastscroll.FastScrollRecyclerView;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** activity_document_details: the per-format document list with its toolbar, search bar and ad slots. */
public final class DocumentDetailsBinding implements ViewBinding {
    /**
     * The inflated tree's top view, which getRoot returns.
     */
    public final ConstraintLayout root;
    public final FrameLayout adViewBanner;
    public final FrameLayout adViewBottom;
    public final FrameLayout adViewTop;
    public final AppCompatCheckBox cbAll;
    public final AppCompatEditText etSearch;
    public final FrameLayout flTitle;
    /**
     * The included empty-list layout, bound through TitleBarBinding so its own children are
     * reachable as fields.
     */
    public final TitleBarBinding emptyState;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivDelete;
    public final AppCompatImageView ivFilter;
    public final AppCompatImageView ivScrollTop;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivShare;
    public final ProgressBar progressCircular;
    public final RelativeLayout rlSearch;
    public final RelativeLayout rlToolbar;
    public final FastScrollRecyclerView rvDocuments;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;
    // The same views under the names the screen's callbacks read.
    public final AppCompatCheckBox selectAll;
    public final AppCompatEditText searchInput;
    public final RelativeLayout searchBar;
    public final AppCompatImageView filterIcon;
    public final AppCompatImageView ivSort;
    public final AppCompatTextView tvCount;
    public final AppCompatTextView selectedCountText;
    public final AppCompatEditText searchField;
    public final AppCompatImageView clearButton;
    public final FastScrollRecyclerView recyclerView;
    public final TitleBarBinding titleBar;

    public DocumentDetailsBinding(ConstraintLayout root, FrameLayout adViewBanner, FrameLayout adViewBottom, FrameLayout adViewTop,
                                  AppCompatCheckBox cbAll, AppCompatEditText etSearch, FrameLayout flTitle, TitleBarBinding emptyState,
                                  AppCompatImageView ivBack, AppCompatImageView ivClear, AppCompatImageView ivClose,
                                  AppCompatImageView ivDelete, AppCompatImageView ivFilter, AppCompatImageView ivScrollTop,
                                  AppCompatImageView ivSearch, AppCompatImageView ivShare, ProgressBar progressCircular,
                                  RelativeLayout rlSearch, RelativeLayout rlToolbar, FastScrollRecyclerView rvDocuments,
                                  Toolbar toolbar, AppCompatTextView tvTitle) {
        this.root = root;
        this.adViewBanner = adViewBanner;
        this.adViewBottom = adViewBottom;
        this.adViewTop = adViewTop;
        this.cbAll = cbAll;
        this.etSearch = etSearch;
        this.flTitle = flTitle;
        this.emptyState = emptyState;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivDelete = ivDelete;
        this.ivFilter = ivFilter;
        this.ivScrollTop = ivScrollTop;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.progressCircular = progressCircular;
        this.rlSearch = rlSearch;
        this.rlToolbar = rlToolbar;
        this.rvDocuments = rvDocuments;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        // Each alias is assigned from a parameter already stored above. For example, selectAll and
        // cbAll are one checkbox, so checking it through either name checks the same view.
        this.selectAll = cbAll;
        this.searchInput = etSearch;
        this.searchBar = rlSearch;
        this.filterIcon = ivFilter;
        // ivSort points at the scroll-to-top image, not a separate icon, so a listener set through
        // either name lands on that one view.
        this.ivSort = ivScrollTop;
        // tvCount and selectedCountText both point at tvTitle, so setting a count through either
        // replaces the toolbar's title text.
        this.tvCount = tvTitle;
        this.selectedCountText = tvTitle;
        // searchInput and searchField are both etSearch, so text read through either gives the
        // same query.
        this.searchField = etSearch;
        this.clearButton = ivClear;
        this.recyclerView = rvDocuments;
        this.titleBar = emptyState;
    }

    /**
     * Inflates with no parent and without attaching, so the root comes back detached and the
     * caller decides where it goes.
     */
    public static DocumentDetailsBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_document_details, null, false);
        // The cast requires the layout's top element to be a ConstraintLayout. Each ViewBinder.req
        // throws a NullPointerException naming the id when the view is absent, so a layout edit
        // that drops or renames any of these ids fails here at inflation. Arguments follow the
        // constructor's order, and two same-typed ones swapped would bind to the wrong fields.
        return new DocumentDetailsBinding((ConstraintLayout) v, ViewBinder.req(v, R.id.adViewBanner), ViewBinder.req(v, R.id.adViewBottom),
                ViewBinder.req(v, R.id.adViewTop), ViewBinder.req(v, R.id.cbAll), ViewBinder.req(v, R.id.etSearch),
                ViewBinder.req(v, R.id.flTitle), TitleBarBinding.bind(ViewBinder.req(v, R.id.includedEmptyListLayout)),
                ViewBinder.req(v, R.id.ivBack), ViewBinder.req(v, R.id.ivClear), ViewBinder.req(v, R.id.iv_close),
                ViewBinder.req(v, R.id.ivDelete), ViewBinder.req(v, R.id.iv_filter), ViewBinder.req(v, R.id.ivScrollTop),
                ViewBinder.req(v, R.id.ivSearch), ViewBinder.req(v, R.id.ivShare), ViewBinder.req(v, R.id.progress_circular),
                ViewBinder.req(v, R.id.rlSearch), ViewBinder.req(v, R.id.rlToolbar), ViewBinder.req(v, R.id.rv_documents),
                ViewBinder.req(v, R.id.toolbar), ViewBinder.req(v, R.id.tvTitle));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
