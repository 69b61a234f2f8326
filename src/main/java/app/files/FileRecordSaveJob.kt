/*
 * Hands the file name, the path held in fileUriRef, size and date to callback.
 */
package app.files

import kotlin.jvm.internal.Ref

suspend fun fileRecordSaveJob(fileName: String, fileUriRef: Ref.ObjectRef<String>, fileSize: String, fileDate: String, callback: PathCallback) {
    callback.invoke(fileName, fileUriRef.element, fileSize, fileDate)
}
