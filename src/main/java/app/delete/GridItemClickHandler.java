/*
 * Acts as the click function for a list document item. It is invoked with the clicked View and
 * either toggles selection or hands the document to dataCallback. When the checkbox in the
 * binding's mediaHolder is visible, it flips the box, colors the clicked view checked_color or
 * white, and sends ITEM_SELECTED or ITEM_UNSELECTED to itemCallback. Otherwise, a missing file
 * that is not an asset shows a toast and is passed to a DeleteDocumentFallbackJob in the
 * background. Both return paths yield Unit.
 */
package app.delete;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.actions.ActionType;
import app.binding.CardItemBinding;
import app.documents.DocumentCallback;
import app.utils.AppUtils;

import kotlin.Unit;

import com.garvinia.models.DocumentsModel;

import d0.f_2;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import androidx.core.content.ContextCompat;

import java.io.File;

import mc.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qc.d0_2;

import kotlinx.coroutines.Dispatchers;

public final class GridItemClickHandler implements Function1 {
    public final ListViewHolder holder;
    public final DocumentsModel documentsModel;
    /**
     * Called as (document, true, isFromAsset). The second argument is true in both calls made
     * here.
     */
    public final Function3 dataCallback;
    public final boolean fromAsset;
    public final Function1 callback;
    /**
     * Receives the selection events and is also given to the fallback delete job.
     */
    public final Function1 itemCallback;

    public GridItemClickHandler(ListViewHolder listViewHolder, DocumentsModel documentsModel, Function3 dataCallback, boolean fromAsset, Function1 callback, DocumentCallback itemCallback) {
        this.holder = listViewHolder;
        this.documentsModel = documentsModel;
        this.dataCallback = dataCallback;
        this.fromAsset = fromAsset;
        this.callback = callback;
        this.itemCallback = itemCallback;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        ListViewHolder listViewHolder = holder;
        d0_2.t(listViewHolder, "this$0");
        DocumentsModel documentsModel = this.documentsModel;
        d0_2.t(documentsModel, "$documentsModel");
        Function3 function1 = dataCallback;
        d0_2.t(function1, "$dataCallBack");

        Function1 callback = this.itemCallback;

        d0_2.t(callback, "$callback");
        d0_2.t(view, "it");

        CardItemBinding cardItemBinding = listViewHolder.binding;
        final AppCompatCheckBox cbSelection = (AppCompatCheckBox) cardItemBinding.mediaHolder;
        d0_2.s(cbSelection, "cbSelection");
        if (cbSelection.getVisibility() == View.VISIBLE) {
            // A tap on the row does not toggle the box on its own, so it is flipped here before
            // its state is read.
            cbSelection.setChecked(!cbSelection.isChecked());
            if (cbSelection.isChecked()) {
                Context context = view.getContext();
                Object obj = f_2.a;
                // The color is applied to the clicked view itself, not to the binding's root
                // layout.
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.checked_color));
            } else {
                Context context2 = view.getContext();
                Object obj2 = f_2.a;
                view.setBackgroundColor(ContextCompat.getColor(context2, R.color.white));
            }
            callback.invoke(cbSelection.isChecked() ? ActionType.ITEM_SELECTED : ActionType.ITEM_UNSELECTED);

        } else try {
            AppUtils.hideKeyboard(view);
            File file = new File(documentsModel.getAbsolutePath());
            // An existing file is handed to dataCallback with (documentsModel, true, false), a
            // bundled asset with isFromAsset true. This handler never starts an activity itself.
            if (file.exists()) {
                d0_2.s(view.getContext(), "getContext(...)");
                function1.invoke(documentsModel, true, false);
                return Unit.INSTANCE;
            }
            if (fromAsset) {
                d0_2.s(view.getContext(), "getContext(...)");
                function1.invoke(documentsModel, true, true);
            } else {
                Context context3 = view.getContext();
                d0_2.s(context3, "getContext(...)");

                String string = view.getContext().getString(R.string.file_doesnt_exists);
                d0_2.s(string, "getString(...)");
                AppUtils.showToast(context3, string);
                // The fallback job is built from the holder, the model and itemCallback, then
                // passed with the holder's errorHandler and the IO dispatcher to a background
                // call.
                s_2.v1(s_2.J(listViewHolder.errorHandler), Dispatchers.getIO(), null, new DeleteDocumentFallbackJob(listViewHolder, documentsModel, callback, null), 2);
            }
        } catch (Exception e) {
            // A failure while checking the file or calling dataCallback is printed, and invoke
            // still returns Unit below.
            e.printStackTrace();
        }


        return Unit.INSTANCE;
    }
}
