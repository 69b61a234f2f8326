/*
 * Routes two-argument events from the PDF viewer screen, chosen by mode. In mode 0 the first
 * argument is an ActionType and the second is its payload. The payload's type depends on the
 * action: an Integer page, a Boolean setting, a String title, or any object for actions that
 * ignore it. Actions change the PDF view directly, update the reader view model and preferences,
 * or launch coroutines on the activity's lifecycle scope. Those coroutines use the main dispatcher
 * for feedback and IO for back-press and bookmark work. Any other mode places the banner stored
 * under an integer key into the top ad container.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.actions.ActionType;
import ads.core.AdEventLogger;
import app.binding.PdfViewerBinding;
import com.weldaren.views.activities.ViewPdf;
import com.google.android.gms.ads.AdView;
import com.dorrodex.newads.data.BannerAdInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import launcher.CoroutineLauncher;
import mainthread.MainDispatcher;
import app.preferences.AppPreferences;
import utils.CoroutineDispatchers;

import java.util.HashMap;

public final class PdfViewCallback implements Function2 {
    public final int mode;
    public final ViewPdf pdfView;

    public PdfViewCallback(ViewPdf viewPdf, int i) {
        this.mode = i;
        this.pdfView = viewPdf;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        ViewPdf viewPdf = this.pdfView;
        // Stays null, so a key missing from the banner map attaches a null view.
        AdView adView = null;
        switch (i) {
            case 0:
                int DEFAULT_FLAG = ViewPdf.DEFAULT_FLAG;
                ActionType action = (ActionType) first;
                Intrinsics.checkNotNullParameter(viewPdf, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                // The payload must be non-null even for actions that do not read it, such as print
                // or bookmark.
                Intrinsics.checkNotNullParameter(second, "any");
                PdfViewerBinding binding = viewPdf.getBinding();
                // Dispatch uses the enum ordinal, so each case number is tied to ActionType's
                // declaration order; inserting or reordering constants changes which branch runs.
                switch (action.ordinal()) {
                    case 0:
                        int intValue = (Integer) second;
                        // Only an index below the page count is accepted. With 10 pages, 9 jumps
                        // to the last page while 10 launches the invalid-page toast on the main
                        // dispatcher; a negative index also passes this check.
                        if (binding.pdfView.getPageCount() > intValue) {
                            binding.pdfView.l(intValue);
                            break;
                        } else {
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewPdf), MainDispatcher.dispatcher, null, new ShowInvalidPageToast(viewPdf, null), 2);
                            break;
                        }
                    case 1:
                        MutableLiveData<Boolean> orientation = viewPdf.getReaderViewModel().getOrientation();
                        Boolean bool = (Boolean) second;
                        orientation.setValue(bool);
                        // True requests orientation 0 and false requests orientation 1, which
                        // Android defines as landscape and portrait.
                        viewPdf.setRequestedOrientation(bool.booleanValue() ? 0 : 1);
                        break;
                    case 2:
                        // continuousLiveData holds, as its value, the MutableLiveData to set. The
                        // new mode is stored under is_continuous and the PDF is loaded again to
                        // apply it.
                        MutableLiveData<Boolean> mutableLiveData = (MutableLiveData) viewPdf.getReaderViewModel().continuousLiveData.getValue();
                        Boolean bool2 = (Boolean) second;
                        mutableLiveData.setValue(bool2);
                        boolean booleanValue = bool2.booleanValue();
                        SharedPreferences.Editor editor = AppPreferences.getEditor();
                        if (editor != null) {
                            SharedPreferences.Editor is_continuous = editor.putBoolean("is_continuous", booleanValue);
                            if (is_continuous != null) {
                                is_continuous.apply();
                            }
                        }
                        viewPdf.loadPdf(false, false);
                        break;
                    case 3:
                        // Clears showingAd, reapplies night mode from preferences and redraws the
                        // PDF view before the native banner is loaded again.
                        viewPdf.showingAd = false;
                        binding.pdfView.setNightMode(AppPreferences.isNightMode());
                        binding.pdfView.invalidate();
                        viewPdf.updateViewDarkMode();
                        viewPdf.loadNativeBannerExperiment(viewPdf.isOpeningFromUri);
                        break;
                    case 4:
                        // The IO coroutine is only launched, not awaited, so
                        // handleBackPressInterstitial runs right away and may finish before it.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewPdf), CoroutineDispatchers.IO, null, new ViewPdfBackPress(viewPdf, null), 2);
                        viewPdf.handleBackPressInterstitial();
                        break;
                    case 5:
                        // Both search flags are set, and the payload, cast to String, replaces the
                        // toolbar title.
                        viewPdf.getSearchState().isSearching = true;
                        viewPdf.getSearchState().isSearchVisible = true;
                        binding.toolbarBinding.titleText.setText((String) second);
                        break;
                    case 6:
                        viewPdf.printDocument();
                        break;
                    case 7:
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewPdf), CoroutineDispatchers.IO, null, new ViewPdfToggleBookMark(viewPdf, null), 2);
                        break;
                    default:
                        // Ordinals beyond 7 trigger the invalid-action coroutine on the main
                        // dispatcher.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewPdf), MainDispatcher.dispatcher, null, new ViewPdfInvalidActionCoroutine(viewPdf, null), 2);
                        break;
                }
                return unit;
            default:
                int intValue2 = (Integer) first;
                // The map is keyed by the integer from the first argument, which is boxed again
                // for the lookup.
                HashMap<Integer, BannerAdInfo> hashMap = (HashMap) second;
                Intrinsics.checkNotNullParameter(viewPdf, "this$0");
                Intrinsics.checkNotNullParameter(hashMap, "hashMap");
                FrameLayout adViewContainer = (FrameLayout) viewPdf.getBinding().topBinding.adViewContainer;
                Intrinsics.checkNotNullExpressionValue(adViewContainer, "adViewContainer");
                BannerAdInfo bannerAdInfo = hashMap.get(Integer.valueOf(intValue2));
                AdEventLogger.attachAdView(adViewContainer, bannerAdInfo != null ? bannerAdInfo.getAdView() : adView);
                return unit;
        }
    }
}
