// Stand-in for the PDF viewer library's interface (AndroidPdfViewer, not served) that the link handler pdf.dialog.PdfViewRef implements; nothing on it is called.
package pdf.dialog;

public interface PdfViewHolder {
}
