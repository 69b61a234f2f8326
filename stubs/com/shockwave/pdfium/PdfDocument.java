// Stand-in for com.shockwave.pdfium.PdfDocument (pdfium-android): an opened PDF, here its bytes and page count.
package com.shockwave.pdfium;

public class PdfDocument {
    final byte[] data;
    final int pageCount;

    PdfDocument(byte[] data, int pageCount) {
        this.data = data;
        this.pageCount = pageCount;
    }
}
