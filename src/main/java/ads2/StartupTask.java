package ads2;

import timber.log.Timber;

/** The app's Timber tree, planted at start (kind 0): logs go to Logcat under the caller's class name. */
public final class StartupTask extends Timber.DebugTree {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }
}
