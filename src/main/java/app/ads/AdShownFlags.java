package app.ads;

import android.content.Context;

/** Whether a full-screen ad (or its loading dialog) is on screen; one flag under the names its callers use. */
public final class AdShownFlags {
    public static volatile boolean isAdShowing;

    private AdShownFlags() {}

    public static void setAdShowing(Context context, boolean showing) {
        isAdShowing = showing;
    }

    public static void setAdShown(Context context, boolean showing) {
        isAdShowing = showing;
    }

    public static void setFullScreenAdShowing(Context context, boolean showing) {
        isAdShowing = showing;
    }

    public static void setLoading(Context context, boolean showing) {
        isAdShowing = showing;
    }

    public static void setShown(Context context, boolean showing) {
        isAdShowing = showing;
    }
}
