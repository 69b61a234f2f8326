package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import app.files.PathCallback;
import app.files.ResolveUriToFileJobKt;
import app.utils.AppUtils;

/** kotlinx.coroutines launch/CoroutineScope helpers under the name its callers use. */
public final class CoroutineLauncher {
    /** BuildersKt.launch with its defaults: mask bit 1 drops the context, bit 2 the start mode. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** Resolves the uri a document was opened with to a file and hands (name, path, size, date) to the callback. */
    public static Job launchFromUri(AppCompatActivity activity, Uri uri, PathCallback callback) {
        return AppUtils.launchInActivityScope(activity, (scope, completion) ->
                ResolveUriToFileJobKt.resolveUriToFile(scope, activity, "", uri, callback, completion));
    }

    /** The _data column of the first row the uri's provider returns for the selection, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
        }
    }
}
