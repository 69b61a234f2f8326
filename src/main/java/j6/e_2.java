package j6;

import androidx.core.view.WindowInsetsControllerCompat;

/** The implementation behind androidx.core's WindowInsetsControllerCompat, under its renamed name. */
public final class e_2 {
    private final WindowInsetsControllerCompat controller;

    public e_2(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    /** Back to the default bars behaviour (bars stay once shown). */
    public void c0() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
    }

    /** Shows the bars of the given WindowInsetsCompat.Type mask. */
    public void e0(int types) {
        controller.show(types);
    }
}
