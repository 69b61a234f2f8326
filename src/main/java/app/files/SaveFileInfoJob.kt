/*
 * Forwards the name held in fileNameRef, then the path, size and date, to callback.
 */
package app.files

import kotlin.jvm.internal.Ref

suspend fun saveFileInfoJob(filePath: String, fileSize: String, fileDate: String, callback: PathCallback, fileNameRef: Ref.ObjectRef<String>) {
    callback.invoke(fileNameRef.element, filePath, fileSize, fileDate)
}
