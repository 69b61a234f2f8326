/*
 * Supplies five no-argument callbacks for a DocumentDetails activity, and the constructor's type
 * picks one of them. Type 0 inflates the details layout and builds a DocumentDetailsBinding from
 * its child views. It fails fast with a NullPointerException that names the first view it cannot
 * find. Type 1 returns the AdManager looked up with the activity's Application. Types 2, 3 and any
 * higher value each pass the activity's lifecycle scope, the main dispatcher and a different
 * coroutine body (DocumentDetailsCoroutine, InnerBinding or SubscriptionFragment) to mc.s_2.v1 and
 * return Unit.
 */
package app.ui.callbacks;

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
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdManager;
import app.binding.DocumentDetailsBinding;
import app.binding.TitleBarBinding;
import app.nativead.ViewBinder;
import com.weldaren.views.activities.DocumentDetails;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qc.d0_2;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class DocumentDetailsViewFactory implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Every branch works on this activity: it supplies the layout inflater, the Application and
     * the lifecycle scope.
     */
    public final DocumentDetails activity;

    public DocumentDetailsViewFactory(DocumentDetails documentDetails, int i) {
        this.type = i;
        this.activity = documentDetails;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        DocumentDetails documentDetails = this.activity;
        switch (i) {
            case 0:
                d0_2.t(documentDetails, "this$0");
                // Inflates the layout and binds every required child view.
                View inflate = documentDetails.getLayoutInflater().inflate(R.layout.activity_document_details, null, false);
                // The layout is inflated with no parent and attachToRoot false, so the root comes
                // back detached. i3 is reassigned before each lookup, so when a lookup returns
                // null it still holds the ID that was missing, and the exception at the end
                // reports that ID.
                int i3 = R.id.adViewBanner;
                FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.adViewBanner, inflate);
                if (frameLayout != null) {
                    i3 = R.id.adViewBottom;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBinder.findChildViewById(R.id.adViewBottom, inflate);
                    if (frameLayout2 != null) {
                        i3 = R.id.adViewTop;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBinder.findChildViewById(R.id.adViewTop, inflate);
                        if (frameLayout3 != null) {
                            i3 = R.id.cbAll;
                            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBinder.findChildViewById(R.id.cbAll, inflate);
                            if (appCompatCheckBox != null) {
                                i3 = R.id.etSearch;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBinder.findChildViewById(R.id.etSearch, inflate);
                                if (appCompatEditText != null) {
                                    i3 = R.id.flTitle;
                                    FrameLayout frameLayout4 = (FrameLayout) ViewBinder.findChildViewById(R.id.flTitle, inflate);
                                    if (frameLayout4 != null) {
                                        i3 = R.id.includedEmptyListLayout;
                                        // The included empty-list layout is fetched as a plain
                                        // View and wrapped with TitleBarBinding.bind, so the
                                        // finished binding holds a nested binding for it rather
                                        // than the raw view.
                                        View includedView = ViewBinder.findChildViewById(R.id.includedEmptyListLayout, inflate);
                                        if (includedView != null) {
                                            TitleBarBinding bind = TitleBarBinding.bind(includedView);
                                            i3 = R.id.ivBack;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBinder.findChildViewById(R.id.ivBack, inflate);
                                            if (appCompatImageView != null) {
                                                i3 = R.id.ivClear;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.ivClear, inflate);
                                                if (appCompatImageView2 != null) {
                                                    i3 = R.id.iv_close;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_close, inflate);
                                                    if (appCompatImageView3 != null) {
                                                        i3 = R.id.ivDelete;
                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.ivDelete, inflate);
                                                        if (appCompatImageView4 != null) {
                                                            i3 = R.id.iv_filter;
                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_filter, inflate);
                                                            if (appCompatImageView5 != null) {
                                                                i3 = R.id.ivScrollTop;
                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.ivScrollTop, inflate);
                                                                if (appCompatImageView6 != null) {
                                                                    i3 = R.id.ivSearch;
                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.ivSearch, inflate);
                                                                    if (appCompatImageView7 != null) {
                                                                        i3 = R.id.ivShare;
                                                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBinder.findChildViewById(R.id.ivShare, inflate);
                                                                        if (appCompatImageView8 != null) {
                                                                            i3 = R.id.progress_circular;
                                                                            ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(R.id.progress_circular, inflate);
                                                                            if (progressBar != null) {
                                                                                i3 = R.id.rlSearch;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(R.id.rlSearch, inflate);
                                                                                if (relativeLayout != null) {
                                                                                    i3 = R.id.rlToolbar;
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBinder.findChildViewById(R.id.rlToolbar, inflate);
                                                                                    if (relativeLayout2 != null) {
                                                                                        i3 = R.id.rv_documents;
                                                                                        // rv_documents is cast to FastScrollRecyclerView. A
                                                                                        // view of another type with that ID throws
                                                                                        // ClassCastException here, not the missing-view
                                                                                        // error.
                                                                                        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBinder.findChildViewById(R.id.rv_documents, inflate);
                                                                                        if (fastScrollRecyclerView != null) {
                                                                                            i3 = R.id.toolbar;
                                                                                            Toolbar toolbar = (Toolbar) ViewBinder.findChildViewById(R.id.toolbar, inflate);
                                                                                            if (toolbar != null) {
                                                                                                i3 = R.id.tvTitle;
                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tvTitle, inflate);
                                                                                                if (appCompatTextView != null) {
                                                                                                    // The root is cast to ConstraintLayout. The 21 views
                                                                                                    // that follow must stay in the exact order of the
                                                                                                    // DocumentDetailsBinding constructor, because
                                                                                                    // several share a type and a swap would still
                                                                                                    // compile.
                                                                                                    return new DocumentDetailsBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, frameLayout3, appCompatCheckBox, appCompatEditText, frameLayout4, bind, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, progressBar, relativeLayout, relativeLayout2, fastScrollRecyclerView, toolbar, appCompatTextView);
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
                // Reached only when some lookup returned null. For example, if ivShare is absent,
                // i3 holds R.id.ivShare and the message ends with that ID's full resource name
                // from getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            case 1:
                d0_2.t(documentDetails, "this$0");
                // The Application, not the activity, is passed to getInstance, and the AdManager
                // is the value this callback returns.
                return AdManager.getInstance(documentDetails.getApplication());
            case 2:
                d0_2.t(documentDetails, "this$0");
                // The body is built with a null continuation, and null and 2 fill the call's
                // remaining arguments. The branch returns Unit straight away without waiting for
                // the body.
                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(documentDetails), kotlinx.coroutines.Dispatchers.getMain(), null, new DocumentDetailsCoroutine(documentDetails, null), 2);
                return unit;
            case 3:
                d0_2.t(documentDetails, "this$0");
                // Same call as type 2, but with an InnerBinding body.
                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(documentDetails), kotlinx.coroutines.Dispatchers.getMain(), null, new InnerBinding(documentDetails, null), 2);
                return unit;
            // Every type from 4 upward lands here, with a SubscriptionFragment body.
            default:
                d0_2.t(documentDetails, "this$0");
                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(documentDetails), kotlinx.coroutines.Dispatchers.getMain(), null, new SubscriptionFragment(documentDetails, null), 2);
                return unit;
        }
    }
}
