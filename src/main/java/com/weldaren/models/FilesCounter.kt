package com.weldaren.models

import androidx.annotation.Keep

@Keep
data class FilesCounter(
    val docxFiles: Int = 0,
    val pdfFiles: Int = 0,
    val xlsFiles: Int = 0,
    val pptFiles: Int = 0,
    val txtFiles: Int = 0,
){
    /**
     * Counts default to 0, so a type never set reads as zero files.
     */
    override fun toString(): String {
        return "docxFiles: $docxFiles - pdfFiles: $pdfFiles - xlsFiles: $xlsFiles - pptFiles: $pptFiles - txtFiles: $txtFiles"
    }
}
