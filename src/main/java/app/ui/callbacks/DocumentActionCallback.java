/*
 * Bundles three two-argument callbacks behind one Function2, and the constructor's integer chooses
 * which body invoke runs against the stored target. Type 0 takes a position-keyed map of
 * NativeAdInfo and stores the ad for one position on a MainActivity's view model. Type 1 hands the
 * same kind of map to a NativeAdCallback through ViewBinder on a SplashActivity. Any other type
 * treats the target as a HomeFragment and reacts to a document action and position, using the
 * fragment's documents list, pendingCount and binding to keep the footer count and select-all
 * check box in step with each item's selected flag. Every branch returns Unit.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionType;
import app.binding.MainBinding;
import app.documents.DocumentsAdapter;
import app.documents.coroutines.DocumentsViewModel;
import utils.DocumentItemAnimator;
import app.home.HomeFragment;
import app.home.HomeFragmentCallback;
import app.nativead.ViewBinder;
import app.utils.AppUtils;

import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dorrodex.newads.data.NativeAdInfo;
import com.garvinia.models.DocumentsModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import qc.d0_2;

public final class DocumentActionCallback implements Function2 {
    // Selects which of the merged callbacks runs.
    public final int type;
    /**
     * Target for the chosen type: a MainActivity for 0, a SplashActivity for 1 and a HomeFragment
     * for anything else. A mismatched pair fails with ClassCastException in invoke.
     */
    public final Object target;

    public DocumentActionCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NativeAd nativeAd;
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Object obj3 = this.target;
        switch (i) {
            // The first argument is the ad index and the second a HashMap keyed by Integer index.
            // A missing entry sets exitNativeAd to null, so the ad stored by an earlier call is
            // replaced rather than kept.
            case 0:
                MainActivity this$0 = (MainActivity) obj3;
                int intValue = (Integer) obj;
                HashMap hashMap = (HashMap) obj2;
                d0_2.t(this$0, "this$0");
                d0_2.t(hashMap, "hashMap");
                DocumentsViewModel viewModel = this$0.getViewModel();
                // The index is boxed so the lookup matches the map's Integer keys. For example, if
                // index 3 has no entry, nativeAd ends up null.
                NativeAdInfo nativeAdInfo = (NativeAdInfo) hashMap.get(Integer.valueOf(intValue));
                if (nativeAdInfo != null) {
                    nativeAd = nativeAdInfo.getNativeAd();
                } else {
                    nativeAd = null;
                }
                viewModel.exitNativeAd = nativeAd;
                break;
            case 1:
                SplashActivity this$02 = (SplashActivity) obj3;
                int intValue2 = (Integer) obj;
                HashMap hashMap2 = (HashMap) obj2;
                d0_2.t(this$02, "this$0");
                d0_2.t(hashMap2, "hashMap");
                // The work runs later inside NativeAdCallback, which receives the index, the
                // activity and the whole map, not the single ad.
                ViewBinder.runOnActivity(this$02, new NativeAdCallback(intValue2, this$02, hashMap2));
                break;
            // Reached for every type other than 0 and 1. Here the first argument is the ActionType
            // and the second the document position.
            default:
                HomeFragment this$03 = (HomeFragment) obj3;
                ActionType it = (ActionType) obj;
                int intValue3 = (Integer) obj2;
                d0_2.t(this$03, "this$0");
                d0_2.t(it, "it");
                MainBinding mainBinding = this$03.binding;
                // With no binding, every action is ignored and Unit is still returned.
                if (mainBinding != null) {
                    // Dispatches on the ordinal of the action.
                    switch (it.ordinal()) {
                        // Ordinal 4 logs the delete message with the fragment's log tag and then
                        // reloads the list.
                        case 4:
                            AppUtils.logDocumentReaderMessage(this$03.logTag + " ViewPdfActions.DELETE");
                            this$03.reloadDocuments();
                            break;
                        case 5:
                            AppUtils.runIfFragmentActive(this$03, new HomeFragmentCallback(this$03, 15));
                            break;
                        // The bounds check turns positions such as -1 or documents.size() into
                        // no-ops, and only the one changed row is redrawn. A null adapter leads to
                        // throw null, so the callback fails instead of carrying on.
                        case 7:
                            if (intValue3 > -1 && intValue3 < this$03.documents.size()) {
                                this$03.documents.get(intValue3).toggleBookmark();
                                DocumentsAdapter documentsAdapter = this$03.documentAdapter;
                                if (documentsAdapter != null) {
                                    documentsAdapter.notifyItemChanged(intValue3);
                                } else {
                                    d0_2.W0("documentAdapter");
                                    throw null;
                                }
                            }
                            break;
                        // pendingCount only grows while it is below the list size, so it is capped
                        // at documents.size(). For example, with 4 documents a count of 3 becomes
                        // 4, the footer shows 4 and select-all is ticked.
                        case 9:
                            if (this$03.pendingCount < this$03.documents.size()) {
                                TextView textView = mainBinding.footerLabel;
                                this$03.pendingCount++;
                                textView.setText(String.valueOf(this$03.pendingCount));
                            }
                            if (this$03.pendingCount == this$03.documents.size()) {
                                mainBinding.checkBox.setChecked(true);
                            }
                            if (intValue3 > -1 && intValue3 < this$03.documents.size()) {
                                this$03.documents.get(intValue3).setSelected(true);
                                break;
                            }
                            break;
                        // The count is lowered only when positive, so it never goes below zero,
                        // and select-all is cleared whenever it is lowered.
                        case 10:
                            int i3 = this$03.pendingCount;
                            if (i3 > 0) {
                                this$03.pendingCount = i3 - 1;
                                mainBinding.footerLabel.setText(String.valueOf(this$03.pendingCount));
                                mainBinding.checkBox.setChecked(false);
                            }
                            if (intValue3 > -1 && intValue3 < this$03.documents.size()) {
                                this$03.documents.get(intValue3).setSelected(false);
                            }
                            // The count is then rebuilt from the selected flags. For example, if
                            // the count is 2 but 3 items are still selected, it becomes 3 and the
                            // footer is updated. Select-all is ticked again only when every
                            // document is selected.
                            ArrayList arrayList = new ArrayList();
                            for (Object obj4 : this$03.documents) {
                                if (((DocumentsModel) obj4).isSelected()) {
                                    arrayList.add(obj4);
                                }
                            }
                            int size = arrayList.size();
                            if (size != this$03.pendingCount) {
                                this$03.pendingCount = size;
                                mainBinding.footerLabel.setText(String.valueOf(size));
                                if (this$03.pendingCount == this$03.documents.size()) {
                                    mainBinding.checkBox.setChecked(true);
                                    break;
                                }
                            }
                            break;
                        case 8:
                            View view = mainBinding.rlSearch;
                            d0_2.s(view, "rlSearch");
                            // Selection mode is entered only while the search bar is not visible.
                            int i4 = view.getVisibility() == View.VISIBLE ? 1 : 0;
                            // !(i4 != 0) is true only when rlSearch is INVISIBLE or GONE, and the
                            // position must also be inside the list.
                            if ((!(i4 != 0)) && intValue3 > -1 && intValue3 < this$03.documents.size()) {
                                this$03.documents.get(intValue3).setSelected(true);
                                // An exception from callback type 16 is printed and swallowed, so
                                // the adapter still switches mode below.
                                try {
                                    AppUtils.runIfFragmentActive(this$03, new HomeFragmentCallback(this$03, 16));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                RecyclerView recyclerView;
                                MainBinding mainBinding2 = this$03.binding;
                                // The item animator is removed while the adapter changes mode, and
                                // a new DocumentItemAnimator is set afterwards. A null binding or
                                // rvDocuments skips each of these steps.
                                if (!(mainBinding2 == null || (recyclerView = mainBinding2.rvDocuments) == null)) {
                                    recyclerView.setItemAnimator(null);
                                }
                                DocumentsAdapter documentsAdapter2 = this$03.documentAdapter;
                                if (documentsAdapter2 != null) {
                                    documentsAdapter2.setType("LONG_CLICK");
                                    RecyclerView recyclerView2;
                                    MainBinding mainBinding3 = this$03.binding;
                                    if (!(mainBinding3 == null || (recyclerView2 = mainBinding3.rvDocuments) == null)) {
                                        recyclerView2.setItemAnimator(new DocumentItemAnimator());
                                        break;
                                    }
                                } else {
                                    d0_2.W0("documentAdapter");
                                    throw null;
                                }
                            }
                            break;
                        // Every other ordinal, including 0 to 3, 6 and anything above 10, only
                        // reloads the documents.
                        default:
                            this$03.reloadDocuments();
                            break;
                    }
                }
                break;
        }
        // Unit is returned for every type, even when nothing changed.
        return unit;
    }
}
