/*
 * Bundles four activity callbacks into one two-argument function object, with the branch chosen by
 * the kind given at construction. The activity and a per-kind state object are captured next to
 * that kind. Kind 0 handles document actions on the details screen: it receives an action type and
 * a list position and uses the state as that screen's binding. Kind 1, and every kind other than 0
 * to 2, passes a map of loaded native ads and an index on to NativeAdLoadedCallback for the reader
 * and the PDF viewer. Kind 2 reacts to a splash banner by running a stored callback, attaching the
 * banner and possibly continuing navigation.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionType;
import ads.core.AdEventLogger;
import app.binding.DocumentDetailsBinding;
import app.documents.DocumentsAdapter;
import utils.DocumentItemAnimator;
import r8.ContentLayoutBinding;
import app.utils.AppUtils;

import com.weldaren.views.activities.DocumentDetails;
import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.SplashActivity;
import com.weldaren.views.activities.ViewPdf;
import com.google.android.gms.ads.AdView;
import com.dorrodex.newads.data.BannerAdInfo;
import com.garvinia.models.DocumentsModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 is the details screen, 1 the reader, 2 the splash screen,
     * and anything else the PDF viewer. The activity and the state must have the types that branch
     * casts them to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Per-kind payload: the details binding for kind 0, a content binding for kinds 1 and default,
     * and a no-argument callback for kind 2.
     */
    public final Object state;

    public ActionHandler(AppCompatActivity appCompatActivity, Object obj, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int intValue = this.kind;
        AppCompatActivity appCompatActivity = this.activity;
        Object obj3 = this.state;
        AdView adView = null;
        // Each branch casts both arguments itself, so the caller must pass the argument types the
        // chosen kind expects.
        switch (intValue) {
            case 0:
                DocumentDetails this$0 = (DocumentDetails) appCompatActivity;
                DocumentDetailsBinding this_setTitle = (DocumentDetailsBinding) obj3;
                ActionType it = (ActionType) obj;
                // Position of the tapped document in the details activity's documents list.
                int intValue2 = ((Integer) obj2).intValue();
                int i = DocumentDetails.DEFAULT_INT;
                qc.d0_2.t(this$0, "this$0");
                qc.d0_2.t(this_setTitle, "$this_setTitle");
                qc.d0_2.t(it, "it");
                // Out-of-range positions, such as an index left over after the list shrank, are
                // ignored, so no action runs at all.
                if (AppUtils.isValidIndex(this$0.documents, intValue2)) {
                    Object obj4 = this$0.documents.get(intValue2);
                    qc.d0_2.s(obj4, "get(...)");
                    DocumentsModel documentsModel = (DocumentsModel) obj4;
                    // Branches on the enum ordinal, so reordering the ActionType constants changes
                    // which branch runs; ordinals not listed here do nothing.
                    int ordinal = it.ordinal();
                    AppCompatCheckBox cbAll = this_setTitle.cbAll;
                    TextView tvCount = this_setTitle.tvCount;
                    switch (ordinal) {
                        case 4:
                            this$0.getRepository().needsReload = true; // home reloads when the user returns
                            // Recent lists are not reloaded here; every other doc type reloads its
                            // documents at once.
                            if (!qc.d0_2.g(this$0.docType, "RECENT")) {
                                this$0.reloadDocuments();
                                break;
                            }
                            break;
                        case 5:
                            // Marks that a result should be returned to the caller, shows the
                            // rename toast, then posts a DocumentDetailsTask of kind 2 to run 200
                            // ms later on the main thread.
                            this$0.shouldSetResult = true;
                            String string = this$0.getString(R.string.file_renamed_successfully);
                            qc.d0_2.s(string, "getString(...)");
                            AppUtils.showToast(this$0, string);
                            AppUtils.postDelayedOnMainThread(new DocumentDetailsTask(this$0, 2), 200L);
                            break;
                        case 7:
                            // On the bookmarks screen a bookmark toggle means removal: a
                            // DocumentInfoLoader job starts on the IO dispatcher while the item
                            // leaves the list and the adapter is told about the same position. The
                            // list removal must come before notifyItemRemoved so the adapter's
                            // count matches its data.
                            if (qc.d0_2.g(this$0.docType, "BOOKMARK")) {
                                mc.s_2.v1(LifecycleOwnerKt.getLifecycleScope(this$0), kotlinx.coroutines.Dispatchers.getIO(), null, new DocumentInfoLoader(this$0, documentsModel, null), 2);
                                this$0.documents.remove(documentsModel);
                                DocumentsAdapter documentsAdapter = this$0.adapter;
                                if (documentsAdapter == null) {
                                    qc.d0_2.W0("adapter");
                                    throw null;
                                }
                                documentsAdapter.notifyItemRemoved(intValue2);
                                String string2 = this$0.getString(R.string.removed_from_bookmark);
                                qc.d0_2.s(string2, "getString(...)");
                                AppUtils.showToast(this$0, string2);
                                break;
                            } else {
                                // On other screens the bookmark state is toggled by a
                                // ToggleBookmarkAction coroutine on the main dispatcher, which
                                // gets both the item and its position.
                                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$0);
                                mc.s_2.v1(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, new ToggleBookmarkAction(documentsModel, this$0, intValue2, null), 2);
                                break;
                            }
                        case 8:
                            // Starts selection mode only while the search bar is hidden. The
                            // pressed item is marked selected, the counter rises by one, and the
                            // toolbar switches to the dark selection style. Share, delete and
                            // select-all are shown; search and filter are hidden.
                            View rlSearch = this_setTitle.rlSearch;
                            qc.d0_2.s(rlSearch, "rlSearch");
                            if (!(rlSearch.getVisibility() == View.VISIBLE)) {
                                documentsModel.setSelected(true);
                                // Sets isLoading to TRUE; the documents observer only applies
                                // non-search list updates while this value is FALSE.
                                this$0.getViewModel().isLoading.setValue(Boolean.TRUE);
                                AppCompatImageView ivSearch = this_setTitle.ivSearch;
                                qc.d0_2.s(ivSearch, "ivSearch");
                                AppUtils.goneView(ivSearch);
                                AppCompatImageView ivFilter = this_setTitle.ivFilter;
                                qc.d0_2.s(ivFilter, "ivFilter");
                                AppUtils.goneView(ivFilter);
                                View ivShare = this_setTitle.ivShare;
                                qc.d0_2.s(ivShare, "ivShare");
                                ivShare.setVisibility(View.VISIBLE);
                                View ivDelete = this_setTitle.ivDelete;
                                qc.d0_2.s(ivDelete, "ivDelete");
                                ivDelete.setVisibility(View.VISIBLE);
                                qc.d0_2.s(cbAll, "cbAll");
                                cbAll.setVisibility(View.VISIBLE);
                                this$0.selectedCount++;
                                tvCount.setText(String.valueOf(this$0.selectedCount));
                                AppUtils.setTextColorFromResource(tvCount, android.R.color.white);
                                AppCompatImageView ivClose = this_setTitle.ivClose;
                                qc.d0_2.s(ivClose, "ivClose");
                                AppUtils.setImageTintFromResource(ivClose, android.R.color.white);
                                RelativeLayout rlToolbar = this_setTitle.rlToolbar;
                                qc.d0_2.s(rlToolbar, "rlToolbar");
                                AppUtils.setBackgroundColorFromResource(R.color.grey_darkest_, rlToolbar);
                                Toolbar toolbar = this_setTitle.toolbar;
                                qc.d0_2.s(toolbar, "toolbar");
                                AppUtils.setBackgroundColorFromResource(R.color.grey_darkest_, toolbar);
                                AppUtils.setSystemBarsColor(this$0, R.color.grey_darkest_);
                                RecyclerView rvDocuments = this_setTitle.rvDocuments;
                                // The item animator is detached while the adapter switches to
                                // LONG_CLICK mode, and a new DocumentItemAnimator is attached
                                // afterwards.
                                rvDocuments.setItemAnimator(null);
                                DocumentsAdapter documentsAdapter2 = this$0.adapter;
                                if (documentsAdapter2 == null) {
                                    qc.d0_2.W0("adapter");
                                    throw null;
                                }
                                documentsAdapter2.setType("LONG_CLICK");
                                rvDocuments.setItemAnimator(new DocumentItemAnimator());
                                break;
                            }
                            break;
                        case 9:
                            // Adds one item to the selection. The counter is capped at the list
                            // size, and reaching that size checks select-all. With 5 documents and
                            // 4 selected, the count becomes 5 and cbAll is checked.
                            if (this$0.selectedCount < this$0.documents.size()) {
                                this$0.selectedCount++;
                                tvCount.setText(String.valueOf(this$0.selectedCount));
                            }
                            if (this$0.selectedCount == this$0.documents.size()) {
                                cbAll.setChecked(true);
                            }
                            documentsModel.setSelected(true);
                            break;
                        case 10:
                            // Removes one item from the selection. The counter only drops while it
                            // is positive, so it never goes below zero, and select-all is always
                            // unchecked.
                            int i2 = this$0.selectedCount;
                            if (i2 > 0) {
                                this$0.selectedCount = i2 - 1;
                                tvCount.setText(String.valueOf(i2 - 1));
                                cbAll.setChecked(false);
                            }
                            documentsModel.setSelected(false);
                            // Recount the selection in case the counter drifted from the list
                            Iterable<DocumentsModel> documentsIterable = this$0.documents;
                            ArrayList<DocumentsModel> selectedDocuments = new ArrayList<>();
                            for (DocumentsModel documentsModel2 : documentsIterable) {
                                if (documentsModel2.isSelected_2()) {
                                    selectedDocuments.add(documentsModel2);
                                }
                            }
                            // Example: if the counter reads 3 but only 2 items are flagged
                            // selected, the counter and label become 2. Select-all is checked
                            // again only when the recount equals the list size.
                            int size = selectedDocuments.size();
                            if (size != this$0.selectedCount) {
                                this$0.selectedCount = size;
                                tvCount.setText(String.valueOf(size));
                                if (this$0.selectedCount == this$0.documents.size()) {
                                    cbAll.setChecked(true);
                                    break;
                                }
                            }
                            break;
                    }
                }
                break;
            case 1:
                ReaderActivity this$02 = (ReaderActivity) appCompatActivity;
                // The first argument is the ad index and the second is the map of loaded native
                // ads. The work runs through AppUtils.runIfActive as a NativeAdLoadedCallback of
                // kind 0.
                ContentLayoutBinding this_apply = (ContentLayoutBinding) obj3;
                int intValue3 = ((Integer) obj).intValue();
                HashMap hashMap = (HashMap) obj2;
                qc.d0_2.t(this$02, "this$0");
                qc.d0_2.t(this_apply, "$this_apply");
                qc.d0_2.t(hashMap, "hashMap");
                AppUtils.runIfActive(this$02, new NativeAdLoadedCallback(this$02, hashMap, intValue3, this_apply, 0));
                break;
            case 2:
                SplashActivity this$03 = (SplashActivity) appCompatActivity;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) obj3;
                int intValue4 = ((Integer) obj).intValue();
                HashMap<Integer, BannerAdInfo> hashMap2 = (HashMap) obj2;
                qc.d0_2.t(this$03, "this$0");
                qc.d0_2.t(callback, "$callback");
                qc.d0_2.t(hashMap2, "hashMap");
                // The flag is set and the captured callback runs before the banner is attached.
                this$03.isLoading = true;
                callback.invoke();
                FrameLayout adViewContainer = (FrameLayout) this$03.getBinding().bannerLayout.adViewContainer;
                qc.d0_2.s(adViewContainer, "adViewContainer");
                // Looks up the banner for this index; when the map has no entry, a null view is
                // passed to attachBannerView.
                BannerAdInfo bannerAdInfo = hashMap2.get(Integer.valueOf(intValue4));
                AdEventLogger.attachBannerView(adViewContainer, bannerAdInfo != null ? bannerAdInfo.getAdView() : adView);
                // Uses non-short-circuit &: the next activity is launched on resume only when both
                // isNavigating and isFirstLaunch are true.
                if (this$03.isNavigating & this$03.isFirstLaunch) {
                    this$03.launchActivityWhenResumed();
                    break;
                }
                break;
            default:
                // Same flow as kind 1, for the PDF viewer, using NativeAdLoadedCallback of kind 1.
                ViewPdf this$04 = (ViewPdf) appCompatActivity;
                ContentLayoutBinding this_apply2 = (ContentLayoutBinding) obj3;
                int intValue5 = ((Integer) obj).intValue();
                HashMap hashMap3 = (HashMap) obj2;
                qc.d0_2.t(this$04, "this$0");
                qc.d0_2.t(this_apply2, "$this_apply");
                qc.d0_2.t(hashMap3, "hashMap");
                AppUtils.runIfActive(this$04, new NativeAdLoadedCallback(this$04, hashMap3, intValue5, this_apply2, 1));
                break;
        }
        // Every branch falls through to return Unit, the result type of the Kotlin function
        // interface.
        return unit;
    }
}
