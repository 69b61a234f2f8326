package ye;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Small screen helpers: a delayed post on the main thread and a format card's count label. */
public final class UiHelpers {
    /** Runs runnable on the main thread after delayMillis; returns the handler it is posted on. */
    public static Handler postDelayed(Runnable runnable, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, delayMillis);
        return handler;
    }

    /** The count label of a format card ("1 file", "12 files"). */
    public static String filesCountLabel(Context context, int count) {
        return context.getResources().getQuantityString(documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R.plurals.files_count, count, count);
    }
}
