/*
 * Delayed task for a DefaultScrollHandle: the handle posts code 0 seventy milliseconds after a
 * touch down and code 1 one second after a pointer lifts or the gesture is cancelled.
 */
package pdf.scroll;

import android.view.View;

public final class HandleRunnable implements Runnable {
    public final int action;
    public final DefaultScrollHandle handle;

    public HandleRunnable(DefaultScrollHandle defaultScrollHandle, int action) {
        this.action = action;
        this.handle = defaultScrollHandle;
    }

    @Override
    public final void run() {
        // Action 0 clears the handle's pressed flag. Any other value hides the handle.
        switch (action) {
            case 0:
                handle.pressed = false;
                break;
            default:
                handle.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
