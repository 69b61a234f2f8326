/*
 * Receives the result of a media scan, prints the scanned path and uri to standard output, and
 * deletes the content at that uri through the content resolver when the scan produced one.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import checks.Intrinsics;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Needed only for its content resolver once a scan finishes.
     */
    public final Context context;

    public MediaScanCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$this_deleteFile");
        String message = "ExternalStorage ScannedPath: " + path;
        System.out.println(message);
        message = "ExternalStorage -> uri=" + uri;
        System.out.println(message);
        if (uri != null) {
            ContentResolver resolver = context.getContentResolver();
            if (resolver != null) {
                // With a null uri, or with no resolver, nothing is deleted.
                resolver.delete(uri, null, null);
            }
        }

    }
}
