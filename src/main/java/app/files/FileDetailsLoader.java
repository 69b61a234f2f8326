/*
 * Copies the content behind a uri into the app's files directory, as a coroutine body, and returns
 * a JSON object describing the copy. invokeSuspend queries the content resolver for the display
 * name and appends the MIME-derived extension when the name ends in a dot. It then streams the
 * content into a file of that name and records its name, path, size and date. A null uri yields
 * null; any failure after that is logged and the returned object lacks the keys not yet put, so it
 * may be empty. create and invoke build a fresh instance for each run from the same uri and
 * activity.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;



import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;



import org.json.JSONObject;

import checks.Intrinsics;







import text.CharSequenceUtils;

import app.utils.AppUtils;


/** Copies the content behind the uri into the files directory and describes the copy as JSON. */
public final class FileDetailsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Uri uri;
    /**
     * Used as the Context for the content resolver and for the files directory.
     */
    public final androidx.appcompat.app.AppCompatActivity context;

    public FileDetailsLoader(Uri uri, androidx.appcompat.app.AppCompatActivity context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FileDetailsLoader(this.uri, this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once on a fresh instance; nothing in the body suspends, so the result
        // is the JSON object or null.
        return ((FileDetailsLoader) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        Intrinsics.throwOnFailure(result);
        Uri uri = this.uri;
        JSONObject details;
        if (uri != null) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            details = new JSONObject();
            Cursor cursor = null;
            try {
                // A query with no projection returns every column, including the display-name
                // column read below.
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream: returnCursor: " + cursor, false);
                // A null cursor throws here and ends in the outer catch, leaving details empty.
                Intrinsics.checkNotNull(cursor);
                // Gives -1 when the provider has no display-name column; getString(-1) then throws
                // into the outer catch.
                int nameIndex = cursor.getColumnIndex("_display_name");
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream: nameIndex: " + nameIndex, false);
                // The extension comes from the uri's MIME type, e.g. application/pdf gives pdf; it
                // is null when the type is unknown.
                String extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(context.getContentResolver().getType(uri));
                // The name is read from the first row of the result.
                cursor.moveToFirst();
                String name = cursor.getString(nameIndex);
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream: name: " + name, false);
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream: type: " + extension, false);
                Intrinsics.checkNotNull(name);
                // For example, a display name "report." with MIME type application/pdf becomes
                // "report.pdf"; a name that already has an extension is kept as it is.
                if (CharSequenceUtils.endsWith(name, ".")) {
                    name = name + extension;
                }

                // Keep only the last path segment so the copy cannot leave the files directory.
                name = new File(name).getName();
                // Two uris with the same display name map to the same file here, so each open
                // copies its own content over the last one.
                File file = new File(context.getFilesDir(), name);
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream -> uri: " + uri, false);
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream -> name: " + name, false);
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream -> file: " + file.getAbsolutePath(), false);
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    // openInputStream can return null; the null check before the copy then throws
                    // into the inner catch, which deletes the file.
                    input = context.getContentResolver().openInputStream(uri);
                    AppUtils.log("MergeLogs",
                            new StringBuilder("getFilePathDetailsFromInputStream -> available: ")
                            .append(input != null ? Integer.valueOf(input.available()) : null).toString(), false);
                    AppUtils.log("MergeLogs",
                            new StringBuilder("getFilePathDetailsFromInputStream -> markSupported: ")
                            .append(input != null ? Boolean.valueOf(input.markSupported()) : null).toString(),
                            false);
                    // Opening the output truncates any existing file of this name before a single
                    // byte is read.
                    output = new FileOutputStream(file);
                    Intrinsics.checkNotNull(input);
                    // For example, 300000 available bytes give a 300000-byte buffer; above
                    // 1048576 the buffer stays at 1 MiB. When available() reports 0 the buffer
                    // is 1 MiB as well.
                    int bufferSize = input.available() > 0 ? Math.min(input.available(), 1048576) : 1048576;
                    byte[] buffer = new byte[bufferSize];
                    int length;
                    // read returns -1 only at the end of the stream; each pass writes exactly the
                    // bytes just read.
                    while ((length = input.read(buffer)) != -1) {
                        output.write(buffer, 0, length);
                    }
                } catch (Exception e) {
                    AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream -> ex: " + e.getMessage(), false);
                    e.printStackTrace();
                    // The output is closed before the partial file is deleted; the second close in
                    // finally does no harm because closeQuietly ignores errors.
                    closeQuietly(output);
                    file.delete();
                    // Rethrown so the outer catch skips filling details for a failed copy.
                    throw e;
                } finally {
                    // Runs on success and on failure, so the input stream is closed on every path.
                    closeQuietly(input);
                    closeQuietly(output);
                }

                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream -> filename: " + file.getName(), false);
                // Name and Path describe the copy in the files directory, not the source uri.
                details.put("Name", file.getName());
                details.put("Path", file.getAbsolutePath());
                details.put("Size", AppUtils.formatSize(file.length()));
                // lastModified is in milliseconds and formatDate receives seconds, e.g. 5000 ms
                // becomes 5.
                details.put("Date", AppUtils.formatDate(file.lastModified() / 1000L));
            } catch (Exception e) {
                // The exception is swallowed: the caller gets details without the keys that were
                // not reached, not an exception.
                AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream -> exception: " + e.getMessage(), false);
                e.printStackTrace();
            } finally {
                // The cursor is closed whether or not the copy succeeded.
                if (cursor != null) {
                    cursor.close();
                }
            }

            AppUtils.log("MergeLogs", "getFilePathDetailsFromInputStream -> resultObj: " + details, false);
        } else {
            details = null;
        }

        // Null for a null uri; otherwise the JSON object, possibly empty.
        return details;
    }

    /**
     * Closes the stream when there is one and ignores any exception, so cleanup cannot replace the
     * original error or break out of the finally block.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
