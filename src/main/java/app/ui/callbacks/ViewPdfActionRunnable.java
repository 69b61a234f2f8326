/*
 * Runnable for the PDF viewer, with caseId selecting the work: 0 sets showingAd, and 1 runs the
 * night-mode sync in ViewPdfCallback case 1 through AppUtils.runIfActive. Case 2 takes the window
 * out of full-screen mode, and any other value checks the open document's file before loading
 * continues. Case 1 only has an effect once case 0 has set showingAd, and the default case sends
 * file path results to ViewPdfCallback case 12.
 */
package app.ui.callbacks;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.weldaren.views.activities.ViewPdf;
import display.WindowHelper;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;

import java.io.File;

public final class ViewPdfActionRunnable implements Runnable {

	public final int caseId;
	public final ViewPdf viewPdf;

	public ViewPdfActionRunnable(ViewPdf viewPdf, int caseId) {
		this.caseId = caseId;
		this.viewPdf = viewPdf;
	}

	@Override
	public final void run() {
		ViewPdf this_$this$run = viewPdf;
		int $i$a$UnobstructedUIRunnableViewPdf$onResume = ViewPdf.DEFAULT_FLAG;
		int caseId = this.caseId;
		switch (caseId) {
			case 0:
			{
				Intrinsics.checkNotNullParameter(this_$this$run, "this$0");
				this_$this$run.showingAd = true;
				return;
			}
			case 1:
			{
				Intrinsics.checkNotNullParameter(this_$this$run, "this$0");
				AppUtils.runIfActive(this_$this$run, new ViewPdfCallback(this_$this$run, 1));
				return;
			}
			case 2:
			{
				Intrinsics.checkNotNullParameter(this_$this$run, "this$0");
				try {
					Window window = this_$this$run.getWindow();
					window.clearFlags(512); // FLAG_LAYOUT_NO_LIMITS

					// Before Android R the legacy system UI visibility flags are edited; from R
					// on, decor fitting and the insets controller are used instead.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
						View decorView = this_$this$run.getWindow().getDecorView();
						Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
						int i = decorView.getSystemUiVisibility();
						// Only the low-profile, full-screen, hide-navigation and immersive bits
						// are cleared; any other bits already set, such as layout flags, are kept
						// as they were.
						i &= ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
						i &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
						i &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
						i &= ~View.SYSTEM_UI_FLAG_IMMERSIVE;
						i &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

						decorView.setSystemUiVisibility(i);
					} else {
						WindowHelper.setDecorFitsSystemWindows(this_$this$run.getWindow(), true);

						o0.p2_2 insetsController = o0.y0_2.i(this_$this$run.getWindow().getDecorView());
						// With no controller the method returns here, after the layout flag has
						// been cleared and decor fitting set.
						if (insetsController == null) return;
						j6.e_2 it = insetsController.a;
						try {
							it.c0();

							it.e0(7); // status, navigation and caption bars
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				return;
			}
			default:
			{
				Intrinsics.checkNotNullParameter(this_$this$run, "this$0");
				try {
					// The same absolute path is compared below with the last path saved in the
					// reader view model's fifthDependency.
					File file = new File(this_$this$run.document.getAbsolutePath());
					// When canExecute is false, the user is asked for a file path, and
					// ViewPdfCallback case 12 handles the result. A path it already handled (kept
					// in fifthDependency) failed again, so the file gets the error message.
					if (!file.canExecute() && !this_$this$run.document.getAbsolutePath().equals(((androidx.lifecycle.MutableLiveData) this_$this$run.getReaderViewModel().fifthDependency.getValue()).getValue())) {
						WindowHelper.requestFilePath(this_$this$run, new ViewPdfCallback(this_$this$run, 12));
					} else {
						LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this_$this$run);
						mc.s_2.v1(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null,
								new FileNotExistsCoroutine(this_$this$run, null), 2);
					}
				} catch (Exception e) {
					// Any failure while checking the file or starting the load is logged, and the
					// screen then leaves through the back-press interstitial route.
					AppUtils.logMessage("ViewPdfLogs", "onError ex: " + e.getMessage(), false);
					e.printStackTrace();
					this_$this$run.handleBackPressInterstitial();
				}
				return;
			}
		}
	}
}
