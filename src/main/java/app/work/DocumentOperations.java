package app.work;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.documents2.DocumentDialogListener;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import kotlin.jvm.functions.Function1;

/** DocumentDetails' batch delete: asks once, then deletes the selected documents. */
public final class DocumentOperations {
    private DocumentOperations() {}

    /**
     * Shows the delete confirmation for documents; Delete runs the batch-delete branch of
     * DocumentDialogListener (kind 3), which deletes each file and calls onAction for the last one.
     */
    public static void deleteDocuments(Activity activity, ArrayList documents, Function1 onAction) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.delete)
                .setNegativeButton(R.string.cancel, (DialogInterface d, int which) -> d.dismiss())
                .setPositiveButton(R.string.delete, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DocumentDialogListener(3, dialog, documents, activity, onAction));
    }
}
