/*
 * Turns a long press on a document item into an ActionType.LONG_CLICK event, but only while the
 * item's selection checkbox is hidden. Once the checkbox is visible, the press is consumed without
 * any event. Mode 0 reads the checkbox from a GridViewHolder's cbSelection, and any other mode
 * reads it from a ListViewHolder's mediaHolder. Both branches hide the keyboard first and return
 * true, so a long press is never also delivered as an ordinary click.
 */
package app.delete;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionType;
import app.documents.DocumentCallback;
import app.utils.AppUtils;

import kotlin.jvm.functions.Function1;

import qc.d0_2;

public final class DocumentItemLongClickListener implements View.OnLongClickListener {

    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;
    public final Function1 callback;

    public DocumentItemLongClickListener(RecyclerView.ViewHolder viewHolder, DocumentCallback actionCallback, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        callback = actionCallback;
    }


    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                GridViewHolder gridViewHolder = (GridViewHolder) viewHolder;
                d0_2.t(gridViewHolder, "this$0");
                d0_2.t(callback, "$callback");
                d0_2.q(view);
                AppUtils.hideKeyboard(view);
                AppCompatCheckBox appCompatCheckBox = gridViewHolder.binding.cbSelection;
                d0_2.s(appCompatCheckBox, "cbSelection");
                // The box is already showing, so the press is swallowed. LONG_CLICK is sent only
                // while the box is hidden.
                if (appCompatCheckBox.getVisibility() == View.VISIBLE) {
                    return true;
                }
                callback.invoke(ActionType.LONG_CLICK);
                return true;
            default:
                ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
                int defaultMode = ListViewHolder.defaultMode;

                d0_2.t(listViewHolder, "this$0");
                d0_2.t(callback, "$callback");
                d0_2.q(view);
                AppUtils.hideKeyboard(view);
                // In the list layout the checkbox sits in the binding's mediaHolder field. A view
                // there that is not an AppCompatCheckBox makes this cast throw.
                AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) listViewHolder.binding.mediaHolder;
                d0_2.s(appCompatCheckBox2, "cbSelection");
                if (appCompatCheckBox2.getVisibility() == View.VISIBLE) {
                    return true;
                }
                callback.invoke(ActionType.LONG_CLICK);
                return true;
        }

    }
}
