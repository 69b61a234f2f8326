package ye;

import android.content.Context;
import android.view.View;

/** AppUtils under its R8 name (see app.utils.a0_2): members the callers use. */
public final class a0_2 {
    public static void b0(View view) {
        app.utils.a0_2.b0(view);
    }

    public static boolean h0(Context context) {
        return app.utils.a0_2.h0(context);
    }

    public static void i1(Context context, int messageRes) {
        app.utils.a0_2.i1(context, messageRes);
    }
}
