/*
 * Runnable that performs one of two manager actions, chosen by the int given at construction.
 */
package ads2;

import com.weldaren.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenTask implements Runnable {
    public final int action;

    public final AppOpenManager manager;

    public AppOpenTask(AppOpenManager manager, int action) {
        this.action = action;
        this.manager = manager;

    }

    @Override
    public final void run() {
        // Action 0 runs the static show check on the manager; any other value, such as 1 or -3,
        // fetches a new ad.
        switch (this.action) {
            case 0: {
                AppOpenManager.runShowAdCheck(this.manager);
                break;
            }
            default: {
                // Throws before fetchAd if the manager is null.
                Intrinsics.checkNotNullParameter(this.manager, "this$0");
                this.manager.fetchAd();
                break;
            }
        }
    }
}
