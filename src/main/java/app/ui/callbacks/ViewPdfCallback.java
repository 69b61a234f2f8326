/*
 * Reacts to events for the ViewPdf screen, with caseId picking one of many branches. These cover
 * native ad refresh scheduling, dark-mode sync, showing or hiding ads on orientation change, and
 * permission-gated share, print and options actions. They also cover back-press ad state and the
 * result of a file path request. Cases 9 and 10 and the default case share backPressPending: an ad
 * error sets it, and a map delivered to 9 or 10 clears it. Each branch casts the argument to its
 * own type, so an event sent with the wrong caseId throws ClassCastException.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.nativead.NativeAdLoader;
import com.weldaren.views.activities.ViewPdf;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garvinia.models.DocumentsModel;
import f9.AppFlags;
import app.update.UpdateDialogManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.AppPreferences;
import app.documents2.ReaderBottomSheet;
import app.utils.AppUtils;
import app.ads.config.LazyDependencyViewModel;

import java.util.HashMap;

public final class ViewPdfCallback implements Function1 {

	public final int caseId;
	public final ViewPdf viewPdf;

	public ViewPdfCallback(ViewPdf viewPdf, int caseId) {
		this.caseId = caseId;
		this.viewPdf = viewPdf;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		ViewPdf this_$this$with = viewPdf;
		Object obj1 = obj;
		int $i$a$AdsConditionViewPdf$ViewPdf = ViewPdf.DEFAULT_FLAG;
		int caseId = this.caseId;
		switch (caseId) {
			case 0:
			{
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				System.out.println((Object) "ViewerNativeBannerExperiment called");
				// Only a NativeAd on a live activity can schedule a refresh; any other value, null
				// included, skips it.
				if (obj1 instanceof NativeAd && !this_$this$with.isFinishing()) {
					boolean isNeedRefreshNative = this_$this$with.getNativeBannerRemote().getRefresh().getNativeRefresh().getToRefresh();
					String message = "ViewerNativeBannerExperiment isNeedRefreshNative:" + isNeedRefreshNative;

					System.out.println((Object) message);
					if (isNeedRefreshNative) {
						// The remote refresh time is in seconds and is converted to milliseconds,
						// so 30 gives 30000; it must be set before scheduleRefresh runs with
						// backAction.
						this_$this$with.getInterstitialHelper().refreshTimeMillis = this_$this$with.getNativeBannerRemote().getRefresh().getNativeRefresh().getRefreshTime() * 1000L;
						this_$this$with.getInterstitialHelper().scheduleRefresh(this_$this$with.backAction);
					}
				}
				return unit;
			}
			case 1:
			{
				Activity it = (Activity) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				// showingAd is set by ViewPdfActionRunnable case 0, so the preference sync only
				// runs after that.
				if (this_$this$with.showingAd) {
					AppPreferences.setNightMode(AppUtils.isNightMode(this_$this$with));
					String message = "Pdf: " + AppPreferences.getDarkModeState();
					AppUtils.logMessage("DarkModesLogs", message, false);
				}
				return unit;
			}
			case 2:
			{
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				System.out.println((Object) "ViewerNativeBannerExperiment refreshRequestAd requestLoadNativeBanner result called");
				// Passes the fetch result straight to onFetchAction; case 11 does the same.
				this_$this$with.onFetchAction.invoke(obj1);
				return unit;
			}
			case 3:
			{
				Boolean inLandscapeMode = (Boolean) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				String message = "ViewPdf: inLandscapeMode: " + inLandscapeMode;
				AppUtils.logMessage("ViewPdfLogs", message, false);
				// The Boolean is unboxed here, so a null value throws.
				if (inLandscapeMode) {
					ConstraintLayout constraintLayout = this_$this$with.getBinding().adViewTop;
					Intrinsics.checkNotNullExpressionValue(constraintLayout, "adViewTop");
					AppUtils.goneView(constraintLayout);
					ConstraintLayout constraintLayout2 = this_$this$with.getBinding().adView;
					Intrinsics.checkNotNullExpressionValue(constraintLayout2, "adView");
					AppUtils.goneView(constraintLayout2);
					// Landscape stops refreshing: the timer is cancelled and dropped and the
					// loader paused, so no refresh fires while the ads are hidden.
					NativeAdLoader loader = this_$this$with.getInterstitialHelper();
					CountDownTimer refreshTimer = loader.refreshTimer;
					if (refreshTimer != null) {
						refreshTimer.cancel();
					}
					loader.refreshTimer = null;
					loader.paused = true;
				} else if (!AppPreferences.isAdFree()) {
					this_$this$with.getInterstitialHelper().startRefresh(this_$this$with.getNativeBannerRemote().getRefresh().getNativeRefresh().getToRefresh(), this_$this$with.backAction);
					View adView = this_$this$with.getBinding().adView;
					Intrinsics.checkNotNullExpressionValue(adView, "adView");
					adView.setVisibility(View.VISIBLE);
					View adViewTop = this_$this$with.getBinding().adViewTop;
					Intrinsics.checkNotNullExpressionValue(adViewTop, "adViewTop");
					adViewTop.setVisibility(View.VISIBLE);
				}
				return unit;
			}
			case 4:
			{
				Activity it = (Activity) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				boolean isEnabled = AppFlags.isEnabled;
				// Builds the permission dialog with ViewPdfAction case 18 and shows it; cases 6, 7
				// and 8 below pass 21, 19 and 15 in the same way when storage permission is
				// missing.
				UpdateDialogManager.newPermissionDialog$default(
						false,
						false,
						new ViewPdfAction(this_$this$with, 18),
						3
				).show(this_$this$with.getSupportFragmentManager(), null);
				return unit;
			}
			case 5:
			{
				View it = (View) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				this_$this$with.onBackPressed();
				return unit;
			}
			case 6:
			{
				View it = (View) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				// Without storage permission the share is not attempted, and the dialog is shown
				// instead.
				if (!AppUtils.hasStoragePermission(this_$this$with)) {
					boolean isEnabled = AppFlags.isEnabled;
					UpdateDialogManager.newPermissionDialog$default(
							false,
							false,
							new ViewPdfAction(this_$this$with, 21),
							3
					).show(this_$this$with.getSupportFragmentManager(), null);
					return unit;
				}

				// A non-empty path is shared directly; for an empty path, a
				// ShareFailedContinuation is passed along with the activity's lifecycle scope and
				// the main dispatcher.
				boolean absolutePath = this_$this$with.document.getAbsolutePath().length() > 0;
				if (absolutePath) {
					AppUtils.shareLogFile(this_$this$with, this_$this$with.document.getAbsolutePath());
				} else {
					LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this_$this$with);

					mc.s_2.v1(
							lifecycleScope,
							kotlinx.coroutines.Dispatchers.getMain(),
							null,
							new ShareFailedContinuation(this_$this$with, null),
							2
					);
				}
				return unit;
			}
			case 7:
			{
				View it = (View) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				if (!AppUtils.hasStoragePermission(this_$this$with)) {
					boolean isEnabled = AppFlags.isEnabled;
					UpdateDialogManager.newPermissionDialog$default(
							false,
							false,
							new ViewPdfAction(this_$this$with, 19),
							3
					).show(this_$this$with.getSupportFragmentManager(), null);
					return unit;
				}

				AppUtils.logMessage("ViewPdf", "print clicked on toolbar", true);
				this_$this$with.printDocument();
				return unit;
			}
			case 8:
			{
				View it = (View) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				if (!AppUtils.hasStoragePermission(this_$this$with)) {
					boolean isEnabled = AppFlags.isEnabled;
					UpdateDialogManager.newPermissionDialog$default(
							false,
							false,
							new ViewPdfAction(this_$this$with, 15),
							3
					).show(this_$this$with.getSupportFragmentManager(), null);
					return unit;
				}

				try {
					// Cleared first, so if building or showing the sheet throws, dialogHolder
					// stays null rather than pointing at an earlier sheet.
					this_$this$with.dialogHolder = null;

					LazyDependencyViewModel viewModel = ReaderBottomSheet.viewModel;
					DocumentsModel documentsModel = this_$this$with.document;
					LazyDependencyViewModel viewPdfViewModel = this_$this$with.getReaderViewModel();

					// The sheet's static file, viewModel and callback are set before it is
					// constructed and shown; every ReaderBottomSheet instance shares these fields,
					// so the most recent call's values apply.
					ReaderBottomSheet.file = documentsModel;
					ReaderBottomSheet.viewModel = viewPdfViewModel;
					ReaderBottomSheet.callback = new PdfViewCallback(this_$this$with, 0);

					this_$this$with.dialogHolder = new ReaderBottomSheet();
					this_$this$with.dialogHolder.show(this_$this$with.getSupportFragmentManager(), null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return unit;
			}
			case 9:
			{
				HashMap it = (HashMap) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				// An ad result map has arrived, so the pending back-press flag set on an AdError
				// is cleared.
				this_$this$with.backPressPending = false;
				return unit;
			}
			case 10:
			{
				HashMap it = (HashMap) obj1;
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				Intrinsics.checkNotNullParameter(it, "it");
				this_$this$with.backPressPending = false;
				return unit;
			}
			case 11:
			{
				Intrinsics.checkNotNullParameter(this_$this$with, "$this_run");
				System.out.println((Object) "ViewerNativeBannerExperiment refreshRequestAd requestLoadNativeBanner result called");
				this_$this$with.onFetchAction.invoke(obj1);
				return unit;
			}
			case 12:
			{
				String filePath = (String) obj1;
				// The path is saved in the live data that ViewPdfActionRunnable's default case
				// compares against next time, with null stored as an empty string.
				Intrinsics.checkNotNullParameter(this_$this$with, "this$0");
				((MutableLiveData) this_$this$with
						.getReaderViewModel()
						.fifthDependency
						.getValue())
						.setValue(
								filePath == null ? "" : filePath
						);
				// A non-null path reloads the PDF with loadPdf(true, false); null means no path
				// was given, so the screen leaves through handleBackPressInterstitial.
				if (filePath != null) this_$this$with.loadPdf(true, false);
				else this_$this$with.handleBackPressInterstitial();
				return unit;
			}
			default:
			{
				AdError it = (AdError) obj1;
				ViewPdf this_$this$run = this_$this$with;
				// Any other caseId treats the argument as an AdError and marks a back press as
				// pending until case 9 or 10 clears it.
				this_$this$run.backPressPending = true;
				return unit;
			}
		}
	}
}
