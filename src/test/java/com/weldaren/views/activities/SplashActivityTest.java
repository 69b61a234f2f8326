/*
 * Checks where SplashActivity sends the user and what it shows on the way: first or later run, the
 * once-a-day premium offer, online ad flows, storage-permission dialogs, and BaseApp's start-up.
 * online gives the shadow connectivity manager a validated internet network. premiumShownAgo
 * back-dates the last premium showing. offlineRoute lets the splash's timeout pass on the looper
 * clock, while route calls SplashCallbacks to take the routing decision at once. Some work runs
 * outside Robolectric's clock, so those tests sleep real time in 100 ms rounds, idling the looper
 * between them, and stop after 50 rounds.
 */
package com.weldaren.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.preferences.AppPreferences;
import app.ui.callbacks.SplashCallbacks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/** Issue 5: the splash routes on (first run, later run, premium once a day, offline, permission denied). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        app.HostProviders.storage(context);
    }

    private void online() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both INTERNET and VALIDATED are set on the active network, the state these tests treat
        // as online.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private void premiumShownAgo(long ms) {
        // The stamp is now minus ms. 25 hours gives a stamp 90,000,000 ms old, past one day; 1
        // hour gives one 3,600,000 ms old, within it.
        AppPreferences.preferences.edit().putLong("check_previous_time_elapsed", System.currentTimeMillis() - ms).commit();
    }

    /** Offline (Robolectric's default here): no ad, the splash routes on when its 3 s timeout runs out. */
    private Class<?> offlineRoute() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // splashDelayMs must be 3000, so the 3100 ms advanced below passes it by 100 ms.
        assertEquals(3000L, SplashActivity.splashDelayMs);
        // Nothing is started before the clock moves.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private Class<?> route(SplashActivity splash) {
        // Calls the routing callback on the splash directly, so the route is taken without waiting
        // for ads or the timeout.
        new SplashCallbacks(splash, 4).invoke(splash);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // A bad class name is rethrown as AssertionError, so it fails the test without making
            // every caller declare the checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFirstRunGoesToTheLanguageScreenAfterTheTimeoutAndEndsTheFirstSession() {
        assertEquals(SelectLanguageActivity.class, offlineRoute());
        // Routing the first run also ends the first session.
        assertFalse(AppPreferences.isFirstSession());
    }

    @Test
    public void aLaterRunGoesToTheHomeScreen() {
        // Marking the language screen as shown and the first session over makes this a later run.
        AppPreferences.preferences.edit().putBoolean("app_language_screen_shown", true).putBoolean("is_first_session", false).commit();
        assertEquals(MainActivity.class, offlineRoute());
    }

    @Test
    public void thePremiumScreenOpensAtMostOnceADay() {
        online();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The stamp is written after setup and before route, so the routing decision reads it. 25
        // hours ago is past a day, so the offer opens and the splash finishes.
        premiumShownAgo(25 * 3_600_000L);
        assertEquals(PremiumScreen.class, route(splash));
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One hour ago is within a day, so the offer is skipped. On this first run the route is
        // the language screen.
        premiumShownAgo(3_600_000L);
        assertEquals(SelectLanguageActivity.class, route(again));
    }

    /** Online: consent, remote config, the splash banner, the remote choice of splash ad shown and dismissed, then the route (first run). */
    @Test
    public void onlineTheSplashShowsItsAdThenGoesToTheLanguageScreen() throws InterruptedException {
        online();
        // Back-dated one hour so the premium offer is skipped and the route is the first run's
        // language screen.
        premiumShownAgo(3_600_000L);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the 1.5 s splash delay runs on the coroutines' own clock: wait until the route starts
        for (int i = 0; i < 50 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        assertTrue(splash.isLoading);
        assertTrue(SplashActivity.splashAdFinished);
        // The loop above used peekNextStartedActivity, which leaves the intent queued, so it is
        // still returned here.
        assertEquals(SelectLanguageActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    /** The remote choice APP_OPEN (set on the model the fetch left, as the 1.5 s splash delay starts): the splash app-open ad is loaded, shown and dismissed, then the route. */
    @Test
    public void theRemoteChoiceOfAnAppOpenAdShowsItThenGoesToTheLanguageScreen() throws InterruptedException {
        online();
        premiumShownAgo(3_600_000L);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Loops until isNavigating turns true, the sign the remote fetch has ended, so the model
        // read next is the fetched one.
        for (int i = 0; i < 50 && !splash.isNavigating; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); } // the fetch ends
        com.dorrodex.newads.remote.RemoteConfigModel remote = splash.getAdManager().getRemoteConfig();
        // Only the splash part of the experiment is replaced; the home and viewer native banner
        // experiments are copied from the fetched model.
        remote.setAdsExperiment(new com.dorrodex.newads.remote.AdsExperiment(new com.dorrodex.newads.remote.SplashAdsUtils(1, false, 1),
                remote.getAdsExperiment().getHomeNativeBannerExperiment(), remote.getAdsExperiment().getViewerNativeBannerExperiment()));
        for (int i = 0; i < 50 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        // App-open managers are keyed by the name of the ad config constant.
        app.ads.AppOpenAdManager appOpen = app.ads.AdManager.INSTANCE.appOpenAds.get(app.ads.AdConfigManager.APP_OPEN_AD_SPLASH_FIRST_OPEN.name());
        assertTrue(appOpen.appOpenAd == null && !appOpen.isShowingAd); // its one ad shown, then dismissed
        assertEquals(SelectLanguageActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    private static AlertDialog shownDialog(SplashActivity splash) {
        // Idles first so a pending DialogFragment show is committed before the fragments are
        // scanned.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = null;
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            // The last showing dialog fragment wins, and the cast fails if it is not an
            // AlertDialog. With none showing the result is null, but the flag check below still
            // fails first.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog().isShowing()) shown = (AlertDialog) ((DialogFragment) fragment).getDialog();
        }
        assertTrue(splash.isDialogShowing);
        return shown;
    }

    /** Issue 14 too: the rationale and permission dialogs the splash makes through UpdateDialogManager. */
    @Test
    public void aDeniedPermissionShowsTheRationaleWhoseAllowOpensTheAllFilesSettings() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Request code 1 with a denied WRITE_EXTERNAL_STORAGE result is what the rationale
        // responds to.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog rationale = shownDialog(splash);
        // The rationale has no visible negative button, so allow is the only way on.
        assertFalse(rationale.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings page is started for a result with request code 2, the code the next test
        // returns through onActivityResult.
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + context.getPackageName(), settings.intent.getDataString());
        assertEquals(2, settings.requestCode);
    }

    /** Issue 14 too: without storage the splash asks; allow requests it, and a return from the settings still denied offers cancel, which ends the splash. */
    @Test
    public void withoutStorageTheSplashAsksAndCancelOnADeniedReturnEndsIt() {
        // The MANAGE_EXTERNAL_STORAGE app-op is set to MODE_ERRORED, so the splash finds no
        // all-files access and asks at start.
        shadowOf(context.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), context.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog ask = shownDialog(splash);
        assertFalse(ask.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Allow requests WRITE_EXTERNAL_STORAGE with request code 1, the code
        // onRequestPermissionsResult is given elsewhere here.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);

        // Returning from settings with code 2 while the app-op is still errored shows the denied
        // dialog, which offers cancel.
        splash.onActivityResult(2, Activity.RESULT_CANCELED, null);
        AlertDialog denied = shownDialog(splash);
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    /** Issue 19: a first run without storage access shows the dialog and starts nothing (offline its 3 s timeout passes), until access is granted. */
    private SplashActivity askedUntilGranted() throws InterruptedException {
        android.app.AppOpsManager appOps = context.getSystemService(android.app.AppOpsManager.class);
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), context.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The real 1.7 s sleep lets the 1.5 s coroutine delay pass when online. The 3.1 s of clock
        // then passes the 3 s offline timeout, and still nothing may start while access is
        // missing.
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        shownDialog(splash).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The app-op is allowed before the granted result is delivered, so the splash finds access
        // when it checks again and goes on to route.
        shadowOf(appOps).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), context.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Thread.sleep(1700); // online, the 1.5 s splash delay runs on the coroutines' own clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return splash;
    }

    @Test
    public void offlineAFirstRunWithoutAccessWaitsForItThenGoesToTheLanguageScreen() throws InterruptedException {
        askedUntilGranted();
        // Offline, the route after the grant is the first run's language screen.
        assertEquals(SelectLanguageActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void onlineAFirstRunWithoutAccessAsksThenGoesToTheLanguageScreen() throws InterruptedException {
        online();
        premiumShownAgo(3_600_000L);
        askedUntilGranted();
        // Online with the offer skipped, the route after the grant is also the language screen.
        assertEquals(SelectLanguageActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    /** App start: Koin once (a second start throws), the log tree, night mode from the saved theme code. */
    @Test
    public void theAppStartsKoinOncePlantsItsLogTreeAndTakesNightModeFromTheSavedTheme() {
        // The application context is a BaseApp because Robolectric builds the manifest's
        // application class, and its onCreate has already run before the test.
        com.weldaren.BaseApp base = (com.weldaren.BaseApp) context;
        assertTrue(org.koin.core.context.GlobalContext.INSTANCE.getOrNull() != null);
        // Among the planted Timber trees there must be one of type StartupTask.
        assertTrue(timber.log.Timber.forest().stream().anyMatch(tree -> tree instanceof ads2.StartupTask));
        // With no saved theme code, night mode follows the system.
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        context.getSharedPreferences("theme_pref", Context.MODE_PRIVATE).edit().putString("theme_code", "dm").commit();
        // Calling onCreate again while Koin is running throws KoinAppAlreadyStartedException.
        org.junit.Assert.assertThrows(org.koin.core.error.KoinAppAlreadyStartedException.class, base::onCreate);
        // The global Koin context is stopped and DivUtils.koin cleared, so the next onCreate can
        // start again from the beginning.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        app.di.DivUtils.koin = null;
        base.onCreate();
        // Restarted with "dm" saved, onCreate sets night mode on.
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
    }

    /** App start: the ads SDK starts (the ad layer is marked ready), Firebase is initialised, and a stored update message is offered at start (showUpdateDialog). */
    @Test
    public void theAppStartsTheAdsAndFirebaseAndOffersAStoredUpdate() throws InterruptedException {
        // The ads SDK finishes starting off the looper clock, so this waits up to about five
        // seconds of real time for the initialized flag.
        for (int i = 0; i < 50 && !app.ads.AdManager.initialized; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        assertTrue(app.ads.AdManager.initialized);
        assertFalse(com.google.firebase.FirebaseApp.getApps(context).isEmpty());
        // The message is stored before the restart, so the update check in onCreate finds it.
        context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE).edit().putString("update_msg", "Version 2 is out").commit();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        app.di.DivUtils.koin = null;
        app.notify.MessageCache.instance = null; // kept per process, on an earlier test's preferences
        ((com.weldaren.BaseApp) context).onCreate();
        // The latest dialog is the update dialog, showing the stored text.
        android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Version 2 is out", ((android.widget.TextView) update.findViewById(documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R.id.msg)).getText().toString());
    }
}
