/*
 * Handles taps in SortBottomSheet by action index: 0 dismisses the sheet, 1 turns grid view on,
 * and any other index turns it off, leaving the sheet open for both grid changes.
 */
package app.documents2;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final SortBottomSheet sheet;

    public DialogClickListener(SortBottomSheet sortBottomSheet, int action) {
        this.action = action;
        this.sheet = sortBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SortBottomSheet sortBottomSheet = this.sheet;
        switch (action) {
            case 0:
                sortBottomSheet.dismiss();
                break;
            case 1:
                sortBottomSheet.setGridView(true);
                break;
            default:
                sortBottomSheet.setGridView(false);
                break;
        }
    }
}
