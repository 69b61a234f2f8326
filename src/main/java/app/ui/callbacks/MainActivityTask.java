/*
 * Runs posted work for the main activity: kind 0 clears the exitPressed flag, kinds 1 and 2 show
 * the drawer, and any other kind hides it.
 */
package app.ui.callbacks;

import com.weldaren.views.activities.MainActivity;

import qc.d0_2;

public final class MainActivityTask implements Runnable {
    /** Selects which task body runs. */
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                d0_2.t(this.activity, "this$0");
                this.activity.exitPressed = false;
                return;
            }
            case 1: {
                d0_2.t(this.activity, "this$0");
                this.activity.setDrawerVisible(true);
                return;
            }
            case 2: {
                d0_2.t(this.activity, "this$0");
                this.activity.setDrawerVisible(true);
                return;
            }
            // Reached for kind 3 and for any value not matched above, including negatives, and it
            // always hides the drawer.
            default: {
                d0_2.t(this.activity, "this$0");
                this.activity.setDrawerVisible(false);
                return;
            }
        }
    }
}
