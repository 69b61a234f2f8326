/*
 * A CursorLoader subclass that adds nothing. Its constructors pass straight through, and the long
 * one supplies the query the loader runs off the main thread.
 */
package m1;

import android.content.Context;
import android.net.Uri;

/** androidx.loader CursorLoader under its renamed name. */
public class b_2 extends androidx.loader.content.CursorLoader {
    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }
}
