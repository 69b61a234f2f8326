package display;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.weldaren.views.activities.ViewPdf;

import kotlin.jvm.functions.Function1;

/** Window and file helpers of the PDF screen's runnables. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /**
     * Asks the media scanner for the document's path: onPath gets it on the main thread once the
     * scanner knows the file, or null when it doesn't.
     */
    public static void requestFilePath(ViewPdf viewPdf, Function1 onPath) {
        Handler main = new Handler(Looper.getMainLooper());
        MediaScannerConnection.scanFile(viewPdf, new String[]{viewPdf.document.getAbsolutePath()}, null,
                (path, uri) -> main.post(() -> onPath.invoke(uri != null ? path : null)));
    }
}
