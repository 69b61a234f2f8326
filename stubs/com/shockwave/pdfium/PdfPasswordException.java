// Stand-in for com.shockwave.pdfium.PdfPasswordException (pdfium-android): raised when a PDF needs a password.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException() {
        super("Password required or incorrect password.");
    }
}
