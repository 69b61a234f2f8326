package viewtasks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A view's delayed follow-up: kind 2 enables the view again (SmartClickListener's re-enable). */
public final class ViewAction implements Function0<Unit> {
    public final View view;
    public final int kind;

    public ViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            view.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
