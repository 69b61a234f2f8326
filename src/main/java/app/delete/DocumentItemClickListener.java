/*
 * Handles a tap on a grid document item. While the selection checkbox is visible, the tap toggles
 * it, repaints the frame and reports ITEM_SELECTED or ITEM_UNSELECTED. Otherwise the tap opens the
 * document. An existing file opens in ViewPdf when its MIME type matches the PDF type, and in
 * ReaderActivity otherwise. A missing file flagged as an asset opens in ViewPdf. A missing file
 * without that flag shows a toast and starts a delete job in the background. After each launch,
 * dataCallback, when present, receives the item's adapter position.
 */
package app.delete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.actions.ActionType;
import app.documents.DocumentCallback;
import app.files.OfficeMimeTypes;
import app.utils.AppUtils;
import app.viewbinding.PlanBinding;

import kotlin.Pair;

import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;
import com.garvinia.models.DocumentsModel;

import d0.f_2;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import androidx.core.content.ContextCompat;

import java.io.File;

import mc.s_2;

import kotlin.jvm.functions.Function1;

import qc.d0_2;

import kotlinx.coroutines.Dispatchers;

public final class DocumentItemClickListener implements View.OnClickListener {
    public final GridViewHolder holder;
    public final DocumentsModel documentsModel;
    /**
     * May be null, in which case the position report after opening is skipped.
     */
    public final Function1 dataCallback;
    /**
     * Consulted only once the document's path is found not to exist on disk.
     */
    public final boolean fromAsset;
    /**
     * Receives selection events and is also given to the delete job for a missing file.
     */
    public final Function1 callback;

    public DocumentItemClickListener(GridViewHolder gridViewHolder, DocumentsModel documentsModel, Function1 dataCallback, boolean fromAsset, DocumentCallback callback) {
        this.holder = gridViewHolder;
        this.documentsModel = documentsModel;
        this.dataCallback = dataCallback;
        this.fromAsset = fromAsset;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        GridViewHolder this$0 = this.holder;
        d0_2.t(this$0, "this$0");
        DocumentsModel $documentsModel = this.documentsModel;
        d0_2.t($documentsModel, "$documentsModel");
        Function1 $callback = this.callback;
        d0_2.t($callback, "$callback");

        PlanBinding planBinding = this$0.binding;
        AppCompatCheckBox appCompatCheckBox = planBinding.cbSelection;
        d0_2.s(appCompatCheckBox, "cbSelection");
        // A visible checkbox turns the tap from opening into toggling selection. Tapping the item
        // does not toggle the box the way tapping the box does, so it is flipped by hand on the
        // next line.
        if (appCompatCheckBox.getVisibility() == View.VISIBLE) {
            AppCompatCheckBox appCompatCheckBox2 = planBinding.cbSelection;
            appCompatCheckBox2.setChecked(!appCompatCheckBox2.isChecked());
            if (appCompatCheckBox2.isChecked()) {
                View constraintLayout = planBinding.getConstraintRoot();
                Context context = appCompatCheckBox2.getContext();
                Object obj = f_2.a;
                constraintLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_stroke_red_rounded_corners));
            } else {
                View constraintLayout2 = planBinding.getConstraintRoot();
                Context context2 = appCompatCheckBox2.getContext();
                Object obj2 = f_2.a;
                constraintLayout2.setBackground(ContextCompat.getDrawable(context2, R.drawable.background_rounded_corners));
            }
            $callback.invoke(appCompatCheckBox2.isChecked() ? ActionType.ITEM_SELECTED : ActionType.ITEM_UNSELECTED);

        } else
            try {

                d0_2.q(view);
                AppUtils.hideKeyboard(view);
                // The File is built from the model's absolute path, and exists() chooses between
                // opening it and the asset or missing-file branches.
                File file = new File($documentsModel.getAbsolutePath());
                if (file.exists()) {
                    try {
                        // The MIME types are compared for equality. A word-processor document's
                        // type, for example, fails the test and falls through to the
                        // ReaderActivity launch below.
                        if (d0_2.g($documentsModel.getFileMimeType(), OfficeMimeTypes.PDF_MIME)) {
                            AppUtils.logDocumentReaderMessage("Pdf file clicked grid");
                            Context context3 = view.getContext();
                            d0_2.s(context3, "getContext(...)");
                            Pair[] pairArr = new Pair[2];
                            pairArr[0] = new Pair("DOCUMENT", $documentsModel);
                            // Each launch from this listener sends OPEN_ACTIVITY as false.
                            pairArr[1] = new Pair("OPEN_ACTIVITY", Boolean.FALSE);
                            Intent intent = new Intent(context3, ViewPdf.class);
                            AppUtils.putIntentExtras(intent, pairArr);
                            // The context is cast to Activity for the slide transition only after
                            // the activity has started. A context that is not an Activity throws
                            // there, and the catch below prints the error.
                            context3.startActivity(intent);
                            ((Activity) context3).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            if (dataCallback != null) {
                                // The absolute adapter position is read at click time and is
                                // RecyclerView.NO_POSITION, which is -1, if the holder has no
                                // position.
                                dataCallback.invoke(this$0.getAbsoluteAdapterPosition());
                                return;
                            }
                            return;

                        }

                        // Each existing file whose MIME type did not match the PDF type reaches
                        // this point.
                        AppUtils.logDocumentReaderMessage("otherx file clicked grid");
                        Context context3 = view.getContext();
                        d0_2.s(context3, "getContext(...)");
                        Pair[] pairArr = new Pair[2];
                        pairArr[0] = new Pair("DOCUMENT", $documentsModel);
                        pairArr[1] = new Pair("OPEN_ACTIVITY", Boolean.FALSE);
                        Intent intent = new Intent(context3, ReaderActivity.class);
                        AppUtils.putIntentExtras(intent, pairArr);
                        context3.startActivity(intent);
                        ((Activity) context3).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        if (dataCallback != null) {
                            dataCallback.invoke(this$0.getAbsoluteAdapterPosition());
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (fromAsset) {
                    // Bundled asset documents have no file on disk; open them in the PDF viewer
                    Context context4 = view.getContext();
                    d0_2.s(context4, "getContext(...)");
                    Pair[] pairArr2 = new Pair[3];
                    pairArr2[0] = new Pair("DOCUMENT", $documentsModel);
                    pairArr2[1] = new Pair("OPEN_ACTIVITY", Boolean.FALSE);
                    // Only this launch adds a third extra, isFromAsset. It is always true here
                    // because the branch requires fromAsset.
                    pairArr2[2] = new Pair("isFromAsset", fromAsset);
                    Intent intent2 = new Intent(context4, ViewPdf.class);
                    AppUtils.putIntentExtras(intent2, pairArr2);
                    context4.startActivity(intent2);
                    ((Activity) context4).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    if (dataCallback != null) {
                        dataCallback.invoke(this$0.getAbsoluteAdapterPosition());
                    }
                } else {
                    Context context5 = view.getContext();
                    d0_2.s(context5, "getContext(...)");

                    // The file is neither on disk nor an asset. The user gets a toast, then a
                    // DeleteDocumentJob is built from the holder, the model and the selection
                    // callback. That job is passed, with the holder's errorHandler and the IO
                    // dispatcher, to a background call.
                    String string = view.getContext().getString(R.string.file_doesnt_exists);
                    d0_2.s(string, "getString(...)");
                    AppUtils.showToast(context5, string);
                    s_2.v1(s_2.J(this$0.errorHandler), Dispatchers.getIO(), null, new DeleteDocumentJob(this$0, $documentsModel, $callback, null), 2);
                }
            } catch (Exception e) {
                // Catches failures outside the inner try, such as from hideKeyboard or the asset
                // and missing-file branches, and only prints them, so the click never throws.
                e.printStackTrace();
            }

    }
}
