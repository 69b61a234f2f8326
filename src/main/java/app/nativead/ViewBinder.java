/*
 * Static helpers shared across screens. They cover view look-ups, analytics and logcat logging,
 * trial-period parsing, animations and dialog window setup, plus guards that run a callback only
 * while an activity is neither finishing nor destroyed. Most methods keep no state and just
 * forward to one of these. The storage-access path is the exception: requestPermission queues
 * blocks for a single waiting activity, and a lifecycle listener drops that queue when that
 * activity is destroyed.
 */
package app.nativead;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.callbacks.SplashCallbacks;
import app.utils.AppUtils;
import com.weldaren.views.activities.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's small helpers that R8 gathered into one class: the bindings' child look-up (four
 * spellings), analytics events, animations, formatting, dialogs and "run on a live activity".
 */
public final class ViewBinder {
    private ViewBinder() {}

    /**
     * The four look-ups differ only in name. Each swaps the arguments to (root, id) and returns
     * null when no view with that id sits under root.
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChild(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Logs an analytics event name_value (and to logcat when print is set). */
    public static void logEvent(String name, String value, boolean print) {
        // Every character other than letters, digits and underscore becomes an underscore. For
        // example, name "open file" and value "pdf-1" give "open_file_pdf_1".
        String event = (name + "_" + value).replaceAll("[^A-Za-z0-9_]", "_");
        if (print) {
            Log.d("DocumentReaderTag", event);
        }
        Context context;
        // FirebaseApp.getInstance throws IllegalStateException when Firebase has not been
        // initialized. The event is then dropped, after the optional logcat line has already been
        // written.
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notStarted) {
            return;
        }
        // Firebase accepts event names of at most 40 characters, so longer names are cut to their
        // first 40.
        FirebaseAnalytics.getInstance(context).logEvent(event.length() > 40 ? event.substring(0, 40) : event, new Bundle());
    }

    public static void logMessage(String tag, String message, boolean error) {
        if (error) {
            Log.e(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, String message, boolean error) {
        logMessage(tag, message, error);
    }

    public static String formatString(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** Days of a free-trial billing period such as "P3D", "P1W" or "P1M". */
    public static int getTrialDays(String period) {
        // matches() needs the whole string to fit the pattern. A period with a time part, such as
        // "PT12H", gives 0, and a bare "P" matches with no groups and also gives 0.
        Matcher m = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matcher(period);
        if (!m.matches()) {
            return 0;
        }
        // These are the day weights for years, months, weeks and days, in group order. Months
        // count as 30 days, so "P1M" gives 30 and "P1W3D" gives 7 + 3 = 10.
        int[] days = {365, 30, 7, 1};
        int total = 0;
        for (int i = 0; i < 4; i++) {
            if (m.group(i + 1) != null) {
                total += Integer.parseInt(m.group(i + 1)) * days[i];
            }
        }
        return total;
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Plays anim on view, then runs onEnd. */
    public static void startAnimation(View view, int animRes, long durationMs, Function0 onEnd) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        // The given duration replaces whatever duration the animation resource declares.
        animation.setDuration(durationMs);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {}

            @Override
            public void onAnimationEnd(Animation a) {
                // onEnd is the only hook used, since start and repeat are ignored. A repeating
                // animation therefore calls onEnd only when it finally ends.
                onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(Animation a) {}
        });
        view.startAnimation(animation);
    }

    public static void animateView(View view, int animRes, long durationMs, Function0 onEnd) {
        startAnimation(view, animRes, durationMs, onEnd);
    }

    /** Runs block with the activity while it is alive. */
    public static void runOnActivity(Activity activity, Function1 block) {
        // When the activity is finishing or destroyed, block is skipped silently and nothing is
        // kept for later.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            block.invoke(activity);
        }
    }

    /** Steps of waitingActivity that wait for the storage access the splash asked for. */
    private static final List<Function1> waiting = new ArrayList<>();
    private static Activity waitingActivity;
    /**
     * This listener only reacts when the waiting activity is destroyed. It then drops that
     * activity's queued blocks and clears the static reference, so they are never run against a
     * destroyed activity.
     */
    private static final Application.ActivityLifecycleCallbacks releaseWaiting = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle state) {}

        @Override
        public void onActivityStarted(Activity a) {}

        @Override
        public void onActivityResumed(Activity a) {}

        @Override
        public void onActivityPaused(Activity a) {}

        @Override
        public void onActivityStopped(Activity a) {}

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {}

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == waitingActivity) {
                waiting.clear();
                waitingActivity = null;
            }
        }
    };

    /**
     * The splash's storage request: block runs with the activity once it has storage access. Without
     * it block waits and the splash's storage dialog asks (SplashCallbacks 1, unless a dialog is up);
     * the waiting steps run at the first later request that finds access granted.
     */
    public static void requestPermission(Activity activity, Function1 block) {
        // A request from a different activity discards blocks still queued for the previous one,
        // so the queue only holds steps of one activity.
        if (activity != waitingActivity) waiting.clear();
        waitingActivity = activity;
        // Unregistering before registering keeps a single registration of the listener, however
        // often requestPermission is called.
        activity.getApplication().unregisterActivityLifecycleCallbacks(releaseWaiting);
        activity.getApplication().registerActivityLifecycleCallbacks(releaseWaiting);
        // The block is queued before the permission check. When access is present, it therefore
        // runs in this same call after any earlier queued blocks, in request order.
        waiting.add(block);
        if (!AppUtils.hasStoragePermission(activity)) {
            // The cast requires the activity to be a SplashActivity. The dialog opens only when
            // isDialogShowing is false, so repeated requests do not stack dialogs, and the queued
            // blocks wait for a later call.
            if (!((SplashActivity) activity).isDialogShowing) new SplashCallbacks((SplashActivity) activity, 1).invoke(activity);
            return;
        }
        // The queue is copied and cleared before running. A step that calls requestPermission
        // again then adds to a fresh queue rather than changing the list being iterated.
        List<Function1> ready = new ArrayList<>(waiting);
        waiting.clear();
        waitingActivity = null;
        // Each step still goes through runOnActivity, so steps are skipped if the activity
        // finished in the meantime.
        for (Function1 step : ready) runOnActivity(activity, step);
    }

    public static void showNextScreen(Activity activity, Function1 block) {
        runOnActivity(activity, block);
    }

    public static void bind(Activity activity, Function0 block) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            block.invoke();
        }
    }

    /** Runs next with the fragment's activity once the interstitial (if any) is over. */
    public static void showInterstitialAd(Fragment fragment, Function1 next) {
        // getActivity is null when the fragment is not attached, and next is then skipped.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            runOnActivity(activity, next);
        }
    }

    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Any Exception thrown by block is caught and its stack trace printed. Errors still propagate.
     */
    public static void runSafely(Object receiver, Function0 block) {
        try {
            block.invoke();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Full-screen, transparent-background dialog window. */
    public static void configureDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height. With the transparent background, only
            // the dialog's content is drawn.
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public static void dismissSafely(Dialog dialog) {
        // Only a showing dialog is dismissed. An exception from dismiss is printed and not
        // rethrown.
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Opens url in a browser, then closes the dialog. */
    public static void browse(Dialog dialog, String url) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an activity. If
        // no app handles the URL, startActivity throws and the dialog stays open.
        dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dismissSafely(dialog);
    }
}
