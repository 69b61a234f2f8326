/*
 * Checks that AppPreferences keeps its flags in the "share_preferences" file and not only in
 * memory. The test points both static preference fields at that file and writes the subscribed and
 * dark-mode flags. It then clears the preferences field and reads through the remaining field
 * alone. The premium-user, ad-free and night-mode getters must all see the stored values, and the
 * raw "is_premium" key must read true.
 */
package app.preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    @Test
    public void valuesWrittenAreReadBackFromTheSharePreferencesFile() {
        Context context = RuntimeEnvironment.getApplication();
        // Both static fields get the same instance, so the writes below land in the file whichever
        // field the setters use; mode 0 is Context.MODE_PRIVATE.
        AppPreferences.preferences = AppPreferences.sharedPreferences = context.getSharedPreferences("share_preferences", 0);
        assertFalse(AppPreferences.isPremium());
        AppPreferences.setSubscribed(true);
        AppPreferences.setDarkMode(true);

        // A fresh holder that only knows the file, as BaseApp leaves it on the next start.
        AppPreferences.preferences = null;
        // Only the file-backed field is set again, so every read that follows has to come from
        // disk state and not from the cleared holder.
        AppPreferences.sharedPreferences = context.getSharedPreferences("share_preferences", 0);
        assertTrue(AppPreferences.isPremiumUser());
        assertTrue(AppPreferences.isAdFree());
        assertTrue(AppPreferences.isNightMode());
        assertTrue(context.getSharedPreferences("share_preferences", 0).getBoolean("is_premium", false));
    }
}
