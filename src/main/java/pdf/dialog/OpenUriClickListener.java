/*
 * Opens a link chosen in a PDF dialog: the click parses the stored string into a VIEW intent and
 * starts it from the PDF view's context, then clears the view's k flag.
 */
package pdf.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Dialog button listener that opens {@code uri} in an external viewer, if one can handle it.
 */
public final class OpenUriClickListener implements DialogInterface.OnClickListener {
    public final PdfViewRef holder;
    public final String uri;

    public OpenUriClickListener(PdfViewRef ref, String uri) {
        this.holder = ref;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String link = this.uri;
        PDFView pdfView = this.holder.pdfView;
        try {
            Uri parsed = Uri.parse(link);
            Intent intent = new Intent("android.intent.action.VIEW", parsed);
            Context context = pdfView.getContext();
            // The value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
            // read a content URI.
            intent.addFlags(1);
            // resolveActivity returns null when no installed app handles the intent, so the start
            // is skipped and k is still cleared.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            pdfView.k = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
