package o0;

import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.core WindowInsetsControllerCompat under its renamed name; a is its implementation. */
public final class p2_2 {
    public final j6.e_2 a;

    public p2_2(WindowInsetsControllerCompat controller) {
        this.a = new j6.e_2(controller);
    }
}
