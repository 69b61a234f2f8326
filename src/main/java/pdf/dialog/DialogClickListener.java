package pdf.dialog;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.x_2;

/**
 * Dialog button listener: {@code flag} 0 dismisses the dialog and clears the PDF view's flag,
 * any other value forwards the click to the presenter.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int flag;
    public final Object obj;

    public DialogClickListener(Object obj, int flag) {
        this.flag = flag;
        this.obj = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int flag = this.flag;
        Object obj = this.obj;
        switch (flag) {
            case 0:
                PdfViewRef holder = (PdfViewRef) obj;
                // Dismisses only when a dialog is passed, but pdfView.k is cleared even for a null
                // dialog.
                if (dialogInterface != null) {
                    holder.getClass();
                    dialogInterface.dismiss();
                }
                holder.pdfView.k = false;
                return;
            default:
                // Other flags require obj to be an x_2. The click and button index are passed
                // through unchanged.
                x_2.a((x_2) obj, dialogInterface, which);
                return;
        }
    }
}
