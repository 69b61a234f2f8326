package app.bottomsheet;

import android.view.View;

/** The file-options sheet's layout listener: opens the sheet fully once it is laid out. */
public final class BottomSheetLayoutListener extends base.GlobalLayoutListener {
    public BottomSheetLayoutListener(View view, Object owner, int kind) {
        super(view, owner, kind);
    }
}
