/*
 * One Function1 class whose callbackId picks which splash-screen reaction runs, so each lambda
 * SplashActivity needs is an instance with its own id. The ids chain: id 0 asks for storage
 * permission with id 1, which opens a dialog, and id 5 asks with id 6. Ids 6, 7, 8 and the default
 * set isNavigating, while ids 9 and 10 set isFirstLaunch. Each launches the next activity only if
 * the other flag and isLoading are already true, so whichever arrives second launches. Id 4 picks
 * the next screen and clears the first-session flag.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ads.AdManager;
import f9.AppFlags;
import kotlin.jvm.functions.Function1;
import app.kotlin.Intrinsics;

import app.nativead.ViewBinder;
import app.preferences.AppPreferences;
import app.update.UpdateDialogManager;
import app.utils.AppUtils;

import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.PremiumScreen;
import com.weldaren.views.activities.SelectLanguageActivity;
import com.weldaren.views.activities.SplashActivity;
import com.google.android.gms.ads.AdError;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class SplashCallbacks implements Function1 {
   public final int callbackId;
   public final SplashActivity activity;

   public SplashCallbacks(SplashActivity activity, int callbackId) {
      this.callbackId = callbackId;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object p0) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      SplashActivity activity = this.activity;

      switch (this.callbackId) {
         case 0:
            Activity it0 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it0, "it");

            AppUtils.logMessage("SplashLogs: ",
                  "activity Alive " + activity.isDialogShowing + " false " + AppPreferences.isPremiumUser() + " " + AppUtils.isNetworkConnected(activity),
                  false);

            // Continues only for premium users or when offline, and only if no dialog is showing;
            // a non-premium user with a network returns here. The non-short-circuit | still calls
            // isNetworkConnected.
            if (activity.isDialogShowing || !(AppPreferences.isPremiumUser() | !AppUtils.isNetworkConnected(activity))) return unit;

            AppUtils.logMessage("SplashLogs: ", "else checkStoragePermissionGranted", false);

            // Without storage permission the flow hands off to callback 1 and stops, so the
            // timeout below is not scheduled on this path.
            if (!AppUtils.hasStoragePermission(activity)) {
               ViewBinder.requestPermission(activity, new SplashCallbacks(activity, 1));
               return unit;
            }

            if (AdManager.cachedAd != null) {
               // A cached ad stretches the splash delay to 2500 ms, set before
               // scheduleSplashTimeout runs.
               SplashActivity.splashDelayMs = 2500L;
            }

            AppUtils.logMessage("SplashLogs: ", "permission already granted: " + SplashActivity.splashDelayMs, false);

            if (AppPreferences.isPremiumUser() || !AppUtils.isNetworkConnected(activity)) {
               activity.scheduleSplashTimeout();
            }
            break;

         case 1:
            Activity it1 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it1, "it");

            AppUtils.logMessage("SplashLogs: ", "request permission", false);
            // Marking the dialog as showing makes a later id 0 call return at once.
            activity.isDialogShowing = true;

            boolean flagEnabled = AppFlags.enabled;
            f9.AppFlags dialog = UpdateDialogManager.newDialog(
                  true, 
                  false, 
                  new SplashActionDispatcher(activity, 12), 
                  2
            );

            // A null tag is passed, so the dialog is added without a fragment tag.
            dialog.show(activity.getSupportFragmentManager(), (String)null);
            break;

         case 2:
            Activity it2 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it2, "it");
            activity.launchActivityWhenResumed();
            break;

         case 3:
            AdError it3 = (AdError) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it3, "it");
            activity.resetState();
            // A failed ad still marks the splash as shown after resetting the activity state.
            SplashActivity.splashShown = true;
            break;

         case 4:
            Activity current = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(current, "it");

            launchNext: {
               if (AppUtils.isNetworkConnected(activity) && !AppPreferences.isAdFree()) {
                  long currentTime = System.currentTimeMillis();
                  SharedPreferences localPrefs = AppPreferences.preferences;
                  // With no preferences the stored time counts as 0, so elapsed equals the current
                  // epoch time and is far past a day.
                  long elapsed = currentTime - (localPrefs != null ? localPrefs.getLong("check_previous_time_elapsed", 0L) : 0L);
                  
                  AppUtils.logDocumentReaderMessage("Time::, " + elapsed + " 86400000");

                  // Offer the premium screen at most once a day
                  boolean dayPassed = elapsed >= 86400000L;
                  if (dayPassed) {
                     activity.startActivity(new Intent(activity, PremiumScreen.class));
                     activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                     activity.finish();
                     // Leaving the block skips the language and main screens but still reaches the
                     // first-session update below.
                     break launchNext;
                  }
               }

               // finishAffinity closes this task's activities before the next screen starts, so
               // back does not return to the splash.
               activity.finishAffinity();
               // The language screen needs all three: no language chosen yet, a non-null selected
               // language in the view model, and no ad-free status.
               if (!AppPreferences.isLanguageSelected() && 
                   activity.getViewModel().selectedLanguage.getValue() != null && 
                   !AppPreferences.isAdFree()) {
                  
                  activity.startActivity(new Intent(activity, SelectLanguageActivity.class));
                  activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
               } else {
                  activity.startActivity(new Intent(activity, MainActivity.class));
                  activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
               }
            }

            // Runs on every path of id 4, so the first session ends once the splash hands off.
            if (AppPreferences.isFirstSession()) {
               SharedPreferences.Editor editor = AppPreferences.getPreferencesEditor();
               if (editor != null) {
                  SharedPreferences.Editor updated = editor.putBoolean("is_first_session", false);
                  if (updated != null) {
                     updated.apply();
                  }
               }
            }
            break;

         case 5:
            String it4 = (String) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it4, "it");
            SplashActivity.splashShown = true;
            // The interstitial is preloaded only while no language has been chosen.
            if (!AppPreferences.isLanguageSelected()) {
               activity.loadInterstitialAd();
            }

            ViewBinder.requestPermission(activity, new SplashCallbacks(activity, 6));
            break;

         case 6:
            Activity it5 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it5, "it");
            activity.isNavigating = true;
            // & evaluates both flags. The launch needs isFirstLaunch and isLoading already set;
            // otherwise a later id 9 or 10 call can launch instead.
            if (activity.isFirstLaunch & activity.isLoading) {
               activity.launchActivityWhenResumed();
            }
            break;

         case 7:
            Activity it6 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it6, "it");
            activity.isNavigating = true;
            if (activity.isFirstLaunch & activity.isLoading) {
               activity.launchActivityWhenResumed();
            }
            break;

         case 8:
            Activity it7 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it7, "it");
            activity.isNavigating = true;
            if (activity.isFirstLaunch & activity.isLoading) {
               activity.launchActivityWhenResumed();
            }
            break;

         case 9:
            Activity it8 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it8, "it");
            activity.isFirstLaunch = true;
            // Mirror of ids 6 to 8: sets the other half of the pair and launches only if
            // isNavigating and isLoading are already true.
            if (activity.isNavigating & activity.isLoading) {
               activity.launchActivityWhenResumed();
            }
            break;
         case 10:
            Activity it9 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it9, "it");

            activity.isFirstLaunch = true;
            if (activity.isNavigating & activity.isLoading) {
               activity.launchActivityWhenResumed();
            }
            break;
         default:
            Activity it10 = (Activity) p0;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(it10, "it");
            activity.isNavigating = true;
            if (activity.isFirstLaunch & activity.isLoading) {
               activity.launchActivityWhenResumed();
            }
            break;
      }
      return unit;
   }
}
