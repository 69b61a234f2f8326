/*
 * Holds a count for each of five document types, each defaulting to 0, and toString prints all
 * five in declaration order.
 */
package com.weldaren.models

import androidx.annotation.Keep

/**
 * Example: with mask 5 (bits 1 and 4), docx and xls become 0, while pdf, ppt and txt keep the
 * values passed in.
 */
@Keep
data class FilesCounter(
    val docxFiles: Int = 0,
    val pdfFiles: Int = 0,
    val xlsFiles: Int = 0,
    val pptFiles: Int = 0,
    val txtFiles: Int = 0,
){
    /** Java callers' default-argument form: each set bit of mask takes that count's default, 0. */
    constructor(docx: Int, pdf: Int, xls: Int, ppt: Int, txt: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else docx, if (mask and 2 != 0) 0 else pdf, if (mask and 4 != 0) 0 else xls,
        if (mask and 8 != 0) 0 else ppt, if (mask and 16 != 0) 0 else txt)

    override fun toString(): String {
        return "docxFiles: $docxFiles - pdfFiles: $pdfFiles - xlsFiles: $xlsFiles - pptFiles: $pptFiles - txtFiles: $txtFiles"
    }
}
