package o0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.core ViewCompat under its renamed name: the window insets controller of a view. */
public final class y0_2 {
    private y0_2() {
    }

    @SuppressWarnings("deprecation")
    public static p2_2 i(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new p2_2(controller);
    }
}
