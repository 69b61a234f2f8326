/*
 * Opens the private "share_preferences" file once from the given context and reads boolean values
 * from it.
 */
package app.views;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Intrinsics;

public final class PrefsStore {
    public final SharedPreferences preferences;

    public final Context appContext;

    public PrefsStore(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
        SharedPreferences sharedPref = appContext.getSharedPreferences("share_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
        this.preferences = sharedPref;
    }

    public final boolean readBoolean(String key, boolean defaultValue) {
        // Returns the stored value, or defaultValue when the key is absent; SharedPreferences
        // throws ClassCastException if the key holds a non-boolean value.
        return preferences.getBoolean(key, defaultValue);
    }
}
