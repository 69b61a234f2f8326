/*
 * Reacts to a tap on a document item's selection checkbox. It repaints the item's root layout to
 * match the box's new state, then reports ITEM_SELECTED or ITEM_UNSELECTED to the callback. Mode 0
 * treats the holder as a GridViewHolder and swaps rounded-corner drawables. Every other mode
 * treats it as a ListViewHolder and sets a flat background color. A CompoundButton toggles itself
 * before its click listener runs, so this code only reads the checked state and never flips it.
 */
package app.delete;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionType;
import app.documents.DocumentCallback;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import d0.f_2;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import qc.d0_2;

public final class DocumentCheckBoxClickListener implements View.OnClickListener {

    /**
     * Picks the holder type: 0 means GridViewHolder and any other value means ListViewHolder. A
     * holder of the other type makes the cast in onClick throw ClassCastException.
     */
    public final int mode;
    public final AppCompatCheckBox appCompatCheckBox;
    public final RecyclerView.ViewHolder viewHolder;
    public final Function1 callback;

    public DocumentCheckBoxClickListener(AppCompatCheckBox appCompatCheckBox, RecyclerView.ViewHolder viewHolder, DocumentCallback actionCallback, int mode) {
        this.mode = mode;
        this.appCompatCheckBox = appCompatCheckBox;
        this.viewHolder = viewHolder;
        callback = actionCallback;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                d0_2.t(appCompatCheckBox, "$this_apply");
                // This cast needs mode 0 to have been paired with a grid item's holder.
                GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
                d0_2.t(gridViewHolder, "this$0");
                d0_2.t(callback, "$callback");
                appCompatCheckBox.isChecked();
                boolean isChecked = appCompatCheckBox.isChecked();
                // A checked item gets the red-stroked rounded drawable and an unchecked one the
                // plain rounded drawable, so the frame follows the box on every tap.
                if (isChecked) {
                    View constraintLayout = gridViewHolder.binding.getConstraintRoot();
                    Context context = appCompatCheckBox.getContext();
                    Object obj = f_2.a;
                    constraintLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_stroke_red_rounded_corners));
                } else {
                    View constraintLayout2 = gridViewHolder.binding.getConstraintRoot();
                    Context context2 = appCompatCheckBox.getContext();
                    Object obj2 = f_2.a;
                    constraintLayout2.setBackground(ContextCompat.getDrawable(context2, R.drawable.background_rounded_corners));
                }
                // The state is read again after repainting. Nothing in between changes it, so the
                // event always matches the background just set.
                callback.invoke(appCompatCheckBox.isChecked() ? ActionType.ITEM_SELECTED : ActionType.ITEM_UNSELECTED);
                return;
            default:
                d0_2.t(appCompatCheckBox, "$this_apply");
                // Every mode except 0 reaches here and relies on the holder being a
                // ListViewHolder.
                ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
                int defaultMode = ListViewHolder.defaultMode;
                d0_2.t(listViewHolder, "this$0");
                d0_2.t(callback, "$callback");
                appCompatCheckBox.isChecked();
                boolean isChecked2 = appCompatCheckBox.isChecked();
                // The list layout uses solid colors instead of drawables: checked_color when
                // selected and white when not. The color is resolved from the clicked view's
                // context rather than the checkbox's.
                if (isChecked2) {
                    View constraintLayout3 = listViewHolder.binding.getConstraintRoot();
                    Context context3 = view.getContext();
                    Object obj3 = f_2.a;
                    constraintLayout3.setBackgroundColor(ContextCompat.getColor(context3, R.color.checked_color));
                } else {
                    View constraintLayout4 = listViewHolder.binding.getConstraintRoot();
                    Context context4 = view.getContext();
                    Object obj4 = f_2.a;
                    constraintLayout4.setBackgroundColor(ContextCompat.getColor(context4, R.color.white));
                }
                callback.invoke(appCompatCheckBox.isChecked() ? ActionType.ITEM_SELECTED : ActionType.ITEM_UNSELECTED);
                return;
        }
    }
}
