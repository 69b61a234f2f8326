package com.weldaren.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/** Issue 5: the splash routes on (first run, later run, premium once a day, offline, permission denied). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private void online(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (on) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            shadowOf(manager).setDefaultNetworkActive(false);
            shadowOf(manager).setActiveNetworkInfo(null);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), null);
        }
    }

    private void premiumShownAgo(long ms) {
        AppPreferences.preferences.edit().putLong("check_previous_time_elapsed", System.currentTimeMillis() - ms).commit();
    }

    private Class<?> route(SplashActivity splash) {
        new SplashCallbacks(splash, 4).invoke(splash);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFirstRunGoesToTheLanguageScreenAndEndsTheFirstSession() {
        online(true);
        premiumShownAgo(60_000);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SelectLanguageActivity.class, route(splash));
        assertFalse(AppPreferences.isFirstSession());
    }

    @Test
    public void aLaterRunGoesToTheHomeScreen() {
        online(true);
        premiumShownAgo(60_000);
        AppPreferences.preferences.edit().putBoolean("app_language_screen_shown", true).putBoolean("is_first_session", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class, route(splash));
    }

    @Test
    public void thePremiumScreenOpensAtMostOnceADay() {
        online(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        premiumShownAgo(25 * 3_600_000L);
        assertEquals(PremiumScreen.class, route(splash));
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        premiumShownAgo(3_600_000L);
        assertFalse(PremiumScreen.class.equals(route(again)));
    }

    @Test
    public void offlineTheSplashLoadsNoAdAndRoutesAfterThreeSeconds() {
        online(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(3000L, SplashActivity.splashDelayMs);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(SelectLanguageActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void aDeniedPermissionShowsTheRationaleDialog() {
        online(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isDialogShowing);
        boolean dialogShown = false;
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            dialogShown |= fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog().isShowing();
        }
        assertTrue(dialogShown);
    }
}
