/*
 * Bundles many reader-screen actions into one Function1 so a ReaderActivity can hand the same
 * class to ad loaders, dialogs and click listeners; caseId, fixed at construction, picks the
 * action. The type of the argument depends on the case: a native ad result, an Activity, a String,
 * a Boolean, a clicked View, a HashMap, or an AdError in the default branch. Some cases start or
 * stop the native banner through the activity's NativeAdLoader timer. Others put document actions
 * behind the storage permission dialog, and the rest set or clear the activity's isIntentPending
 * flag. Every branch returns Unit.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.config.LazyDependencyViewModel;
import app.binding.HomeScreenBinding;
import app.binding.ToolbarBinding;
import app.documents2.ReaderBottomSheet;
import app.nativead.NativeAdLoader;
import app.utils.AppUtils;
import checks.Intrinsics;
import com.weldaren.views.activities.ReaderActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garvinia.models.DocumentsModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.update.UpdateDialogManager;
import f9.AppFlags;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;
import app.preferences.AppPreferences;


public final class ReaderActivityAction implements Function1 {

    /**
     * Selects the branch of invoke: ids 0 to 11 each have their own branch, and any other value
     * falls through to the AdError branch.
     */
    public final int caseId;
    public final ReaderActivity activity;

    public ReaderActivityAction(ReaderActivity readerActivity, int i) {
        this.caseId = i;
        this.activity = readerActivity;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = caseId;
        ReaderActivity activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                System.out.println((Object) "ViewerNativeBannerExperiment called");
                // Refreshing starts only when the result is a NativeAd and the activity is not
                // finishing; any other result leaves the timer untouched.
                if (object instanceof NativeAd && !activity.isFinishing()) {
                    boolean toRefresh = activity.getNativeBannerRemote().getRefresh().getNativeRefresh().getToRefresh();
                    System.out.println((Object) ("ViewerNativeBannerExperiment isNeedRefreshNative:" + toRefresh));
                    if (toRefresh) {
                        NativeAdLoader timerController = activity.getTimerController();
                        // The remote config gives the interval in seconds, so for example 30
                        // becomes 30000 milliseconds. It is stored on the loader before
                        // startRefresh is called with the activity's refresh callback.
                        long refreshTime = activity.getNativeBannerRemote().getRefresh().getNativeRefresh().getRefreshTime() * 1000L;
                        timerController.refreshTimeMillis = refreshTime;
                        NativeAdLoader refreshController = activity.getTimerController();
                        kotlin.jvm.functions.Function0 actionCallback = activity.refreshCallback;
                        refreshController.startRefresh(actionCallback);
                    }
                }
                return unit;
            }
            case 1: {
                Activity it = (Activity) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                boolean enabled = AppFlags.enabled;
                // Shows the update dialog with a ReaderActivityCallback of id 18 as its result
                // handler, attached to the activity's fragment manager with no tag.
                UpdateDialogManager.newInstance(false, false, new ReaderActivityCallback(activity, 18), 3).show(activity.getSupportFragmentManager(), null);
                return unit;
            }
            case 2: {
                String it = (String) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                System.out.println((Object) "ViewerNativeBannerExperiment refreshRequestAd requestLoadNativeBanner result called");
                // Forwards the banner load result unchanged to the activity's backPressCallback;
                // case 11 does the same.
                activity.backPressCallback.invoke(object);
                return unit;
            }
            case 4: {
                Boolean bool = (Boolean) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // True hides both ad containers and halts refreshing: any running countdown is
                // cancelled, the timer reference is dropped, and the loader is marked stopped.
                if (bool) {
                    ConstraintLayout adViewTop = activity.getBinding().bodyLayout;
                    Intrinsics.checkNotNullExpressionValue(adViewTop, "adViewTop");
                    AppUtils.goneView(adViewTop);
                    ConstraintLayout adView = activity.getBinding().headerLayout;
                    Intrinsics.checkNotNullExpressionValue(adView, "adView");
                    AppUtils.goneView(adView);
                    NativeAdLoader timerController = activity.getTimerController();
                    CountDownTimer countDownTimer = timerController.refreshTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    timerController.refreshTimer = null;
                    timerController.isStopped = true;
                } else if (!AppPreferences.isAdFree()) {
                    NativeAdLoader timerController = activity.getTimerController();

                    boolean toRefresh = activity.getNativeBannerRemote().getRefresh().getNativeRefresh().getToRefresh();
                    kotlin.jvm.functions.Function0 refreshCallback = activity.refreshCallback;

                    timerController.requestNativeBanner(toRefresh, refreshCallback);
                    ConstraintLayout adView = activity.getBinding().headerLayout;
                    Intrinsics.checkNotNullExpressionValue(adView, "adView");
                    adView.setVisibility(View.VISIBLE);
                    ConstraintLayout adViewTop = activity.getBinding().bodyLayout;
                    Intrinsics.checkNotNullExpressionValue(adViewTop, "adViewTop");
                    adViewTop.setVisibility(View.VISIBLE);
                }
                return unit;
            }
            case 5: {
                View it = (View) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.onBackPressed();
                return unit;
            }
            case 6: {
                View it = (View) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Without storage permission, the dialog is shown with callback id 20 and nothing
                // is shared. With permission, an empty absolute path gives the cant_share_file
                // toast instead of a share.
                if (!AppUtils.hasStoragePermission(activity)) {
                    boolean enabled = AppFlags.enabled;
                    UpdateDialogManager.newInstance(false, false, new ReaderActivityCallback(activity, 20), 3).show(activity.getSupportFragmentManager(), null);
                } else if (activity.documentModel.getAbsolutePath().length() > 0) {
                    AppUtils.shareLogFile(activity, activity.documentModel.getAbsolutePath());
                } else {
                    String string = activity.getString(R.string.cant_share_file);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity, string);
                }
                return unit;
            }
            case 7: {
                View it = (View) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                if (!AppUtils.hasStoragePermission(activity)) {
                    boolean enabled = AppFlags.enabled;
                    UpdateDialogManager.newInstance(false, false, new ReaderActivityCallback(activity, 15), 3).show(activity.getSupportFragmentManager(), null);
                } else {
                    try {
                        HomeScreenBinding binding = activity.getBinding();
                        // Visibility 0 is View.VISIBLE, so a tap while the toolbar is visible
                        // enters full screen, and a tap while it is hidden leaves full screen.
                        boolean toolbarVisible = Intrinsics.areEqual(binding.toolbarBinding.toolbarHolder.getVisibility(), 0);
                        ToolbarBinding toolbarBinding = binding.toolbarBinding;
                        View view = binding.adContainer;
                        if (toolbarVisible) {
                            // Entering full screen sets the window flag and the system UI flags on
                            // the ad container view, then hides the toolbar; the else branch
                            // reverses this.
                            activity.getWindow().addFlags(1024);
                            view.setSystemUiVisibility(4615);
                            Toolbar toolbar = toolbarBinding.toolbarHolder;
                            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                            AppUtils.goneView(toolbar);
                        } else {
                            // Window flag 1024 is cleared only when isLandscape is exactly FALSE.
                            // A null or TRUE value keeps the flag set while the toolbar comes
                            // back.
                            if (Intrinsics.areEqual(activity.getViewModel().getIsLandscape().getValue(), Boolean.FALSE)) {
                                activity.getWindow().clearFlags(1024);
                            }
                            view.setSystemUiVisibility(1536);
                            View toolbar = toolbarBinding.toolbarHolder;
                            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                            toolbar.setVisibility(View.VISIBLE);
                        }
                        return unit;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            }
            case 8: {
                View it = (View) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                if (!AppUtils.hasStoragePermission(activity)) {
                    boolean enabled = AppFlags.enabled;
                    UpdateDialogManager.newInstance(false, false, new ReaderActivityCallback(activity, 19), 3).show(activity.getSupportFragmentManager(), null);
                } else {
                    try {
                        // The old sheet reference is dropped first; once the sheet is shown,
                        // dialogHolder holds the new one.
                        activity.dialogHolder = null;
                        LazyDependencyViewModel previousViewModel = ReaderBottomSheet.viewModel;
                        DocumentsModel documentsModel = activity.documentModel;
                        LazyDependencyViewModel viewPdfViewModel = activity.getViewModel();
                        ReaderActionHandler callback = new ReaderActionHandler(activity, 0);
                        Intrinsics.checkNotNullParameter(documentsModel, "documentsModel");
                        Intrinsics.checkNotNullParameter(viewPdfViewModel, "viewPdfViewModel");
                        // The sheet gets the document, the view model and a ReaderActionHandler of
                        // id 0 through static fields of ReaderBottomSheet, all set here before
                        // show() is called.
                        ReaderBottomSheet.file = documentsModel;
                        ReaderBottomSheet.viewModel = viewPdfViewModel;
                        ReaderBottomSheet.callback = callback;
                        (activity.dialogHolder = new ReaderBottomSheet()).show(activity.getSupportFragmentManager(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            }
            case 9: {
                HashMap it = (HashMap) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 9 and 10 clear the pending-intent flag whatever the map holds; only the
                // AdError branch below sets it.
                activity.isIntentPending = false;
                return unit;
            }
            case 10: {
                HashMap it = (HashMap) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.isIntentPending = false;
                return unit;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(activity, "$this_run");
                System.out.println((Object) "ViewerNativeBannerExperiment refreshRequestAd requestLoadNativeBanner result called");
                activity.backPressCallback.invoke(object);
                return unit;
            }
            default: {
                AdError error = (AdError) object;
                // Any id not listed above treats the argument as an AdError and marks an intent as
                // pending; the error itself is never inspected.
                activity.isIntentPending = true;
                return unit;
            }
        }
    }
}
