package ye;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The app's extension helpers under their renamed owner (app.utils.a0_2 holds the rest). */
public final class a0_2 {
    /** Hides the view (gone). */
    public static void b0(View view) {
        app.utils.a0_2.b0(view);
    }

    /** Runs runnable on the main thread after delayMillis; returns the handler it is posted on. */
    public static Handler u(Runnable runnable, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, delayMillis);
        return handler;
    }
}
