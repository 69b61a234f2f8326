/*
 * Loads the PDF at a path using the given Pdfium core and context, and may throw IOException.
 */
package app.pdf;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface PdfDocumentLoader {

    PdfDocument loadDocument(Context context, PdfiumCore core, String path) throws IOException;

}
