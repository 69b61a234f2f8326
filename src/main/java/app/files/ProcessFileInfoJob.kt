/*
 * Turns a JSON file description into the callback's name, path, size and date arguments, or
 * reports a miss when Name or Path is absent. Size and date are read from the File at Path, and
 * the name loses its extension. Both outcomes run on the main dispatcher.
 */
package app.files

import app.utils.AppUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun processFileInfoJob(fileInfo: JSONObject, callback: PathCallback) {
    if (fileInfo.has("Name") && fileInfo.has("Path")) {
        var fileNameRef = Ref.ObjectRef<String>()
        fileNameRef.element = fileInfo.getString("Name")
        // Strip the extension from the file name
        if (fileNameRef.element.contains(".")) {
            // Keeps the text before the last dot, so "report.v2.pdf" becomes "report.v2" and
            // ".env" becomes empty.
            fileNameRef.element = fileNameRef.element.substring(0, fileNameRef.element.lastIndexOf('.'))
        }

        val filePath: String = fileInfo.getString("Path")
        val file = File(filePath)
        // lastModified is in milliseconds, so dividing by 1000 gives seconds; a missing file
        // reports 0 for both date and size.
        val fileDate: String = (file.lastModified() / 1000).toString()
        val fileSize: String = file.length().toString()

        AppUtils.logMessage("MergeLogs", "handleViewInputStream - filePath: $filePath", false)
        AppUtils.logMessage("MergeLogs", "handleViewInputStream - fileName: ${fileNameRef.element}", false)
        AppUtils.logMessage("MergeLogs", "handleViewInputStream - fileSize: $fileSize", false)
        AppUtils.logMessage("MergeLogs", "handleViewInputStream - fileDate: $fileDate", false)

        withContext(Dispatchers.Main) {
            saveFileInfoJob(filePath, fileSize, fileDate, callback, fileNameRef)
        }

    } else {
        AppUtils.logMessage("MergeLogs", "handleViewInputStream - filePath: not found", false)
        AppUtils.logMessage("MergeLogs", "handleViewInputStream - fileName: not found", false)
        AppUtils.logMessage("MergeLogs", "handleViewInputStream - fileSize: not found", false)
        AppUtils.logMessage("MergeLogs", "handleViewInputStream - fileDate: not found", false)

        withContext(Dispatchers.Main) {
            ReportCoroutine(callback, null).invoke(this, null)
        }
    }
}
