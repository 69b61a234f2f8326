package app.prefs;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Only the Room cursor helper the generated DAO code calls here (CursorUtil.getColumnIndexOrThrow). */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static int getColumnIndex(final Cursor cursor, final String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
