/*
 * Robolectric shadow that replaces MediaScannerConnection.scanFile in tests that enable it through
 * @Config. Each path is looked up by its _data column in the external Files table that
 * TestMediaStore serves. The callback gets that row's content uri, or null when no row matches. It
 * runs synchronously inside scanFile, once per path and in order, so the caller sees completion
 * before scanFile returns.
 */
package app.home;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The media scanner for tests: a scan completes at once, reporting the path's MediaStore row (TestMediaStore). */
@Implements(MediaScannerConnection.class)
public class TestMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
        // TestMediaStore answers this uri from its single files table.
        Uri files = MediaStore.Files.getContentUri("external");
        for (String path : paths) {
            Uri uri = null;
            // Try-with-resources closes the cursor after each lookup, and a null cursor leaves the
            // uri null.
            try (Cursor row = context.getContentResolver().query(files, new String[]{"_id"}, "_data=?", new String[]{path}, null)) {
                // Only the first matching row is used. For row id 7 the uri is the Files uri with
                // /7 appended, the form TestMediaStore.delete treats as a single-row delete.
                if (row != null && row.moveToFirst()) uri = ContentUris.withAppendedId(files, row.getLong(0));
            }
            // A null callback is skipped, but the lookup still runs for every path.
            if (callback != null) callback.onScanCompleted(path, uri);
        }
    }
}
