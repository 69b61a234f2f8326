/*
 * Checks two AppUtils helpers under Robolectric. The network checks must answer from the shadowed
 * ConnectivityManager's state. The theme code must be read from the "theme_pref" file, with "sd"
 * returned when nothing was saved. Both tests use the application context, so state set here is
 * the state the helpers read.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void networkCheckFollowsTheConnectivityManager() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network capabilities with INTERNET only, which isNetworkConnected must
        // report as connected.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
        assertTrue(AppUtils.isNetworkConnected(context));

        // The second check runs after the default network is marked inactive and the active
        // NetworkInfo removed, so isNetworkAvailable sees no network at all.
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(context));
    }

    @Test
    public void themeCodeIsWhatTheThemeDialogStoredAndFollowsTheSystemByDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // With no code stored, the helper returns "sd", which the test's name calls following the
        // system.
        assertEquals("sd", AppUtils.getThemeMode(context));
        context.getSharedPreferences("theme_pref", 0).edit().putString("theme_code", "dm").apply();
        assertEquals("dm", AppUtils.getThemeMode(context));
    }
}
