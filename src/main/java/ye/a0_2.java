package ye;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The app's extension helpers under their renamed owner (app.utils.a0_2 holds the rest). */
public final class a0_2 {
    /** Hides the view (gone). */
    public static void b0(View view) {
        app.utils.a0_2.b0(view);
    }

    /** Whether the app may read the documents (storage permission). */
    public static boolean o(android.content.Context context) {
        return app.utils.AppUtils.hasStoragePermission(context);
    }

    public static void s0(String tag, String message, boolean showTime) {
        app.utils.a0_2.s0(tag, message, showTime);
    }

    /** Runs runnable on the main thread after delayMillis; returns the handler it is posted on. */
    public static Handler u(Runnable runnable, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, delayMillis);
        return handler;
    }

    public static boolean h0(Context context) {
        return app.utils.a0_2.h0(context);
    }

    /** The count label of a format card ("1 file", "12 files"). */
    public static String J(Context context, int count) {
        return context.getResources().getQuantityString(documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R.plurals.files_count, count, count);
    }

    /** Fills the native ad view; see AppUtils.bindNativeAd. */
    public static void Y0(Object nativeAd, com.google.android.gms.ads.nativead.NativeAdView nativeAdView, Object shimmer, adsize.NativeAdSize size, boolean isServiceAd) {
        app.utils.AppUtils.bindNativeAd(nativeAd, nativeAdView, shimmer, size, isServiceAd);
    }

    public static void i1(Context context, int messageRes) {
        app.utils.a0_2.i1(context, messageRes);
    }
}
