/*
 * Resolves the MIME types of office documents once, at class load, and builds MediaStore
 * selections from them. Each selection is a Pair of a where clause and its argument array. Each
 * MIME type is first looked up in the platform's MimeTypeMap and falls back to a fixed string when
 * the map has none, so no field is null. Each selection matches a file either by its mime_type or
 * by a _data LIKE pattern on the end of its path.
 */
package app.files;

import android.webkit.MimeTypeMap;

/** MediaStore selections (where clause and arguments) for office documents. */
public abstract class OfficeMimeTypes {
    /**
     * Covers every type in the other selections plus rtf, which only this selection includes.
     */
    public static final kotlin.Pair ALL_OFFICE_SELECTION;

    public static final kotlin.Pair WORD_SELECTION;

    public static final kotlin.Pair PDF_SELECTION;

    public static final kotlin.Pair EXCEL_SELECTION;

    public static final kotlin.Pair PPT_SELECTION;

    public static final kotlin.Pair TEXT_SELECTION;

    public static final String DOC_MIME;

    public static final String DOCX_MIME;

    public static final String PDF_MIME;

    public static final String XLS_MIME;

    public static final String XLSX_MIME;

    public static final String PPT_MIME;

    public static final String PPTX_MIME;

    public static final String TXT_MIME;
    static {
        // Each lookup follows the same pattern: the platform mapping wins and the literal is the
        // fallback.
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String docMime = mimeTypeMap.getMimeTypeFromExtension("doc");
        if (docMime == null) {
            docMime = "application/msword";
        }

        DOC_MIME = docMime;
        mimeTypeMap = MimeTypeMap.getSingleton();
        String docxMime = mimeTypeMap.getMimeTypeFromExtension("docx");
        if (docxMime == null) {
            docxMime = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }

        DOCX_MIME = docxMime;
        mimeTypeMap = MimeTypeMap.getSingleton();
        String pdfMime = mimeTypeMap.getMimeTypeFromExtension("pdf");
        if (pdfMime == null) {
            pdfMime = "application/pdf";
        }

        PDF_MIME = pdfMime;
        mimeTypeMap = MimeTypeMap.getSingleton();
        String xlsMime = mimeTypeMap.getMimeTypeFromExtension("xls");
        if (xlsMime == null) {
            xlsMime = "application/vnd.ms-excel";
        }

        XLS_MIME = xlsMime;
        mimeTypeMap = MimeTypeMap.getSingleton();
        String xlsxMime = mimeTypeMap.getMimeTypeFromExtension("xlsx");
        if (xlsxMime == null) {
            xlsxMime = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }

        XLSX_MIME = xlsxMime;
        mimeTypeMap = MimeTypeMap.getSingleton();
        String pptMime = mimeTypeMap.getMimeTypeFromExtension("ppt");
        if (pptMime == null) {
            pptMime = "application/vnd.ms-powerpoint";
        }

        PPT_MIME = pptMime;
        mimeTypeMap = MimeTypeMap.getSingleton();
        String pptxMime = mimeTypeMap.getMimeTypeFromExtension("pptx");
        if (pptxMime == null) {
            pptxMime = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        }

        PPTX_MIME = pptxMime;
        mimeTypeMap = MimeTypeMap.getSingleton();
        // The rtf type gets no field; it is used only inside the combined selection.
        String rtfMime = mimeTypeMap.getMimeTypeFromExtension("rtf");
        if (rtfMime == null) {
            rtfMime = "text/rtf";
        }

        mimeTypeMap = MimeTypeMap.getSingleton();
        String txtMime = mimeTypeMap.getMimeTypeFromExtension("txt");
        if (txtMime == null) {
            txtMime = "text/plain";
        }

        TXT_MIME = txtMime;
        // The argument order must follow the placeholders: the 15 MIME types answer the 15
        // mime_type=? terms and the 8 suffix patterns answer the 8 _data like ? terms, 23 in all.
        String[] allArgs = new String[]{DOC_MIME, DOCX_MIME, PDF_MIME, TXT_MIME, XLS_MIME, XLSX_MIME, "application/excel", "application/x-excel", "application/x-msexcel", PPT_MIME, PPTX_MIME, "application/mspowerpoint", "application/x-mspowerpoint", "application/powerpoint", rtfMime, "%.doc", "%.docx", "%.pdf", "%.txt", "%.xls", "%.xlsx", "%.pptx", "%.ppt"};
        // To add a type, add a placeholder and an argument at the same position; otherwise the
        // query binds the wrong values.
        ALL_OFFICE_SELECTION = new kotlin.Pair("mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ? OR _data like ?", allArgs);
        // "%.doc" matches any _data path ending in .doc, so a file counts even when its stored
        // MIME type is missing or different.
        WORD_SELECTION = new kotlin.Pair("mime_type=? OR mime_type=? OR _data like ? OR _data like ?", new String[]{DOC_MIME, DOCX_MIME, "%.doc", "%.docx"});
        PDF_SELECTION = new kotlin.Pair("mime_type=?  OR _data like ?", new String[]{PDF_MIME, "%.pdf"});
        // Besides the resolved xls and xlsx types, three more Excel MIME strings are accepted; 5
        // equality terms and 2 LIKE terms match the 7 arguments.
        EXCEL_SELECTION = new kotlin.Pair("mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR _data like ? OR _data like ?", new String[]{XLS_MIME, XLSX_MIME, "application/excel", "application/x-excel", "application/x-msexcel", "%.xls", "%.xlsx"});
        // Same layout as the Excel selection: five MIME strings, then the .ppt and .pptx patterns.
        PPT_SELECTION = new kotlin.Pair("mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR _data like ? OR _data like ?", new String[]{PPT_MIME, PPTX_MIME, "application/mspowerpoint", "application/powerpoint", "application/x-mspowerpoint", "%.ppt", "%.pptx"});
        TEXT_SELECTION = new kotlin.Pair("mime_type=? OR _data like ?", new String[]{TXT_MIME, "%.txt"});
    }

    // The short names the screens use for the same types (set after the static block above).
    public static final String DOC = DOC_MIME, DOCX = DOCX_MIME, PDF = PDF_MIME, XLS = XLS_MIME, PPT = PPT_MIME, TXT = TXT_MIME;
}
