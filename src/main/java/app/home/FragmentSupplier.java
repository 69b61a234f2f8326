/*
 * Pairs the home fragment with an integer code and, when invoked, runs one of the fragment's
 * deferred tasks and returns its result. Code 0 returns the AdManager parameters built from the
 * application, and code 1 returns the home native banner experiment from remote config; every
 * other code acts on the fragment and returns Unit. Code 4 loads a native ad into the binding's
 * rightContainer and passes a new FragmentSupplier with code 6 as its last callback, and code 6
 * invokes reloadCallback, so instances chain into one another. Code 9 saves the view model's sort
 * field, sort order and view mode to preferences, then rebuilds and reloads the list.
 */
package app.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import ads.interstitial.AdRepositoryImpl;

import app.binding.MainBinding;
import app.documents2.AppInitLambda;
import app.nativead.NativeAdLoader;

import h7.BannerBinding;



import com.dorrodex.newads.remote.NativeBannerRemote;

import app.utils.AppUtils;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;



import injection.AdManager;

import com.google.gson.Gson;

import app.preferences.AppPreferences;



public final class FragmentSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Read once per invoke; 0 through 10 have their own branches and any other value falls to the
     * default branch.
     */
    public final int action;
    public final HomeFragment owner;

    public FragmentSupplier(HomeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = this.action;
        // Stays null unless code 4 finds a binding, so without one the ad loader receives a null
        // container.
        FrameLayout layout = null;
        Object viewObj = null;
        // Fallback for code 9 when the view model's viewAsGrid is null; view_as_home is then saved
        // as true.
        boolean viewAsList = true;
        HomeFragment owner = this.owner;
        // Each action value selects one deferred task of the home fragment.
        switch (action) {
            case 0:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    Object[] args = new Object[1];
                    Activity activity = owner.getActivity();
                    // A detached fragment has no activity, and the argument falls back to viewObj,
                    // which is still null here, so AdManager.parameters gets a one-element array
                    // holding null.
                    args[0] = activity != null ? activity.getApplication() : viewObj;
                    return AdManager.parameters(args);
                }
            case 1:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The cast assumes the loader's adRepository is an AdRepositoryImpl; any other
                    // implementation throws ClassCastException here.
                    return ((AdRepositoryImpl) owner.getAdLoader().adRepository).remoteConfig.getAdsExperiment().getHomeNativeBannerExperiment();
                }
            case 2:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Codes 2 and 3 only pass HomeFragmentCallback codes 3 and 4 through the
                    // active-fragment check; code 3 also prints a trace line first.
                    AppUtils.runIfFragmentActive(owner, new HomeFragmentCallback(owner, 3));
                    return unit;
                }
            case 3:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    System.out.println((Object) "nativeBannerExperiment called");
                    AppUtils.runIfFragmentActive(owner, new HomeFragmentCallback(owner, 4));
                    return unit;
                }
            case 4:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The current banner remote config is serialized with Gson only for this
                    // printed trace; getBannerRemote is called again below for the actual load.
                    String message = "nativeBannerExperiment refreshRequestAd called ResponseRemoteConfig:" + new Gson().toJson(owner.getBannerRemote());
                    System.out.println((Object) message);
                    // Ad-free users skip the load, leaving the container untouched, and the branch
                    // still returns Unit.
                    if (!AppPreferences.isAdFree()) {
                        NativeAdLoader loader = owner.getAdLoader();
                        NativeBannerRemote remote = owner.getBannerRemote();
                        MainBinding binding = owner.binding;
                        if (binding != null) {
                            layout = binding.rightContainer;
                            viewObj = layout;
                        }
                        // The final argument, a FragmentSupplier with code 6, is what links this
                        // ad load back to owner.reloadCallback.
                        loader.loadNativeAd(remote, layout, R.layout.layout_native_ad_small_admob_experiment, false, true, 0, new AppInitLambda(15), new AppInitLambda(16), new FragmentSupplier(owner, 6));
                    }
                    return unit;
                }
            case 5:
                {
                    boolean isActive = HomeFragment.isActive;
                    // Codes 5 and 6 both invoke reloadCallback; they differ only in the parameter
                    // name reported when owner is null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "$this_run");
                    owner.reloadCallback.invoke();
                    return unit;
                }
            case 6:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.reloadCallback.invoke();
                    return unit;
                }
            // Codes 7 and 8 both enable iconOne so it accepts clicks again; nothing happens when
            // the binding or the view is null.
            case 7:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    MainBinding binding = owner.binding;
                    if (binding != null) {
                        View iconOne = binding.iconOne;
                        if (iconOne != null) {
                            iconOne.setEnabled(true);
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    MainBinding binding = owner.binding;
                    if (binding != null) {
                        View iconOne = binding.iconOne;
                        if (iconOne != null) {
                            iconOne.setEnabled(true);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The view model's three values are logged before anything is saved, so the
                    // log shows exactly what the following writes store.
                    String message = "BottomSheet: sortBy=" + ((String) owner.getViewModel().sortBy.getValue()) + " & isAsc=" + owner.getViewModel().sortAscending.getValue() + " & isList=" + owner.getViewModel().viewAsGrid.getValue();
                    AppUtils.logMessage(owner.logTag, message, true);
                    MainBinding binding = owner.binding;
                    if (binding != null) {
                        AppCompatImageView iconFive = binding.iconFive;
                        if (iconFive != null) {
                            // The filter icon switches to its checked drawable whenever this
                            // branch runs, whatever sort values were chosen.
                            iconFive.setImageResource(R.drawable.ic_filter_checked);
                        }
                    }
                    String value = (String) owner.getViewModel().sortBy.getValue();
                    // A null sortBy is saved as "date_modified", so the stored sort key is never
                    // null.
                    if (value == null) {
                        value = "date_modified";
                    }
                    // Each of the three values gets its own getEditor call and apply, so a null
                    // editor skips only that one value; apply writes in the background and returns
                    // at once.
                    SharedPreferences.Editor editor = AppPreferences.getEditor();
                    if (editor != null) {
                        SharedPreferences.Editor sortEditor = editor.putString("sort_by_home", value);
                        if (sortEditor != null) {
                            sortEditor.apply();
                        }
                    }
                    Boolean value1 = (Boolean) owner.getViewModel().sortAscending.getValue();
                    // A null sortAscending is stored as false.
                    boolean isAscending = value1 != null ? value1.booleanValue() : false;
                    SharedPreferences.Editor editor1 = AppPreferences.getEditor();
                    if (editor1 != null) {
                        SharedPreferences.Editor orderEditor = editor1.putBoolean("order_by_home", isAscending);
                        if (orderEditor != null) {
                            orderEditor.apply();
                        }
                    }
                    // viewAsList keeps its default of true when viewAsGrid is null; otherwise it
                    // takes that Boolean's value.
                    Boolean value2 = (Boolean) owner.getViewModel().viewAsGrid.getValue();
                    if (value2 != null) {
                        viewAsList = value2;
                    }
                    SharedPreferences.Editor editor2 = AppPreferences.getEditor();
                    if (editor2 != null) {
                        SharedPreferences.Editor viewEditor = editor2.putBoolean("view_as_home", viewAsList);
                        if (viewEditor != null) {
                            viewEditor.apply();
                        }
                    }
                    MainBinding binding1 = owner.binding;
                    if (binding1 != null) {
                        View progressSpinner = binding1.progressSpinner;
                        if (progressSpinner != null) {
                            // The spinner is made visible after all three values are saved and
                            // before the recycler is rebuilt and the documents reloaded, in that
                            // order.
                            progressSpinner.setVisibility(View.VISIBLE);
                        }
                    }
                    owner.setupRecycler();
                    owner.reloadDocuments();
                    return unit;
                }
            case 10:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Code 10 calls loadDocuments, not the reloadDocuments used by code 9.
                    owner.loadDocuments();
                    return unit;
                }
            // Any other code hides the top banner container. Nothing happens when
            // the binding, banner binding or container is null.
            default:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    MainBinding binding = owner.binding;
                    if (binding != null) {
                        BannerBinding topBinding = binding.topBinding;
                        if (topBinding != null) {
                            View bannerView = topBinding.container;
                            if (bannerView != null) {
                                bannerView.setVisibility(View.GONE);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
