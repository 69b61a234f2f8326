/*
 * Checks LocaleHelper's language handling. setLocale must change both the returned context's
 * configuration and the passed context's, and save the code under "app_language" in
 * "share_preferences". onAttach must restore the saved code. With nothing saved, getLanguage must
 * follow the JVM default locale. Java reaches the Kotlin object's methods through INSTANCE, while
 * setLocale is called as a static method.
 */
package com.garvinia.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    @Test
    public void setLocaleAppliesAndPersistsTheLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        Context localized = LocaleHelper.setLocale(context, "fr");
        assertEquals("fr", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The passed context changes as well, not only the returned one.
        assertEquals("fr", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", context.getSharedPreferences("share_preferences", 0).getString("app_language", null));
        // A later start reads the saved code back.
        assertEquals("fr", LocaleHelper.INSTANCE.onAttach(context).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void followsTheDeviceLanguageUntilOneIsChosen() {
        Context context = RuntimeEnvironment.getApplication();
        LocaleHelper.INSTANCE.onAttach(context);
        // Locale.setDefault is JVM-wide and is not restored here. It is set after onAttach, and
        // getLanguage must still report it, so the default locale is read when getLanguage is
        // called.
        Locale.setDefault(Locale.GERMAN);
        assertEquals("de", LocaleHelper.INSTANCE.getLanguage(context));
    }
}
