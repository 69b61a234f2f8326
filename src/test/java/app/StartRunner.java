/*
 * start owns the run. It installs the host providers and launches the launch intent. It then keeps
 * advancing the main looper and hands each newly started activity of the app's own package to
 * launch. launch builds the activity and calls show. show lays the window out at a fixed 1080 by
 * 1920, gathers its visible texts with collect and writes one PNG. The shots counter is the only
 * state these methods share, so file numbers follow the order in which screens appeared.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (`mvn -o -B test -Dtest=StartRunner`): the host's part of starting the app.
 * Robolectric boots the Application the manifest names; this launches the launcher activity, runs
 * the main looper through the app's own timers, follows each activity the app starts, prints the
 * activity reached with the texts on its screen and saves a PNG of each screen in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    /**
     * Each round advances 100 ms of looper time. The run stops at 120 s in total, or sooner once
     * 10 s pass with no new activity.
     */
    private static final long QUIET_MS = 10_000, LIMIT_MS = 120_000, STEP_MS = 100;
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application: " + app.getClass().getName());
        HostProviders.install();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> controller = launch(intent);
        long quiet = 0;
        // quiet resets on every launch, so if the last activity starts at 2.1 s the loop ends at
        // about 12.1 s. An app that keeps starting activities is cut off at 120 s.
        for (long t = 0; t < LIMIT_MS && quiet < QUIET_MS; t += STEP_MS, quiet += STEP_MS) {
            Thread.sleep(2); // the app's background threads get their turn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Intent next = shadowOf(app).getNextStartedActivity();
            // One started intent is taken per round. Intents with no explicit component, or for
            // another package, are skipped, because launch loads the activity class by name.
            if (next == null || next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(app.getPackageName())) continue;
            ActivityController<? extends Activity> previous = controller;
            controller = launch(next);
            // The previous activity is torn down only if it has called finish; otherwise it is
            // left in the state setup put it in.
            if (previous.get().isFinishing()) previous.pause().stop().destroy();
            quiet = 0;
        }
        show(controller.get(), "reached");
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate and resume before it is
        // made visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
        show(controller.get(), "opened");
        return controller;
    }

    private void show(Activity activity, String what) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact measure specs force the window to this size whatever the host display is, so the
        // text list and the bitmap come from the same layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("START " + what + ": " + activity.getClass().getName() + " texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        // shots is incremented before formatting, so the first file is 01-<simple class name>.png
        // and the third starts with 03.
        File png = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screenshot: " + png);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree. Otherwise non-empty
        // TextView texts, button labels included, are added depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
