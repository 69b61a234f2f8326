/*
 * Resolves a file given by path or uri into a name, path, size and modification time, then passes
 * them to callback. With storage permission, an empty filePath is derived from intentUri through
 * scheme and document-provider rules. Without permission, or when nothing resolves, the text
 * "null" marks the path as unknown. A known path is read directly as a File. For an unknown path,
 * the details are loaded from the uri on the IO dispatcher and handed to processFileInfoJob.
 */
package app.files

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.utils.AppUtils
import app.coroutines.CoroutineLauncher
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.resolveUriToFile(activity: AppCompatActivity, filePath: String, intentUri: Uri?, callback: PathCallback) {
    var fileUriRef = Ref.ObjectRef<String>()

    // Without permission the literal text "null" is stored, so the uri derivation below is skipped
    // and the final branch loads details from the uri instead.
    if (AppUtils.hasStoragePermission(activity)) {
        fileUriRef.element = filePath
    } else {
        fileUriRef.element = "null"
    }
    // No path given: try to derive the real path from the uri
    if (fileUriRef.element.isEmpty()) {
        // A null intentUri, or a branch that finds nothing, becomes the text "null" through
        // toString, the same marker the permission check uses.
        fileUriRef.element = intentUri?.let {
            AppUtils.logMessage("MergeLogs", "handlerViaRealPath: uri: ${intentUri}", false)
            var path: String?
            try {
                AppUtils.logMessage("MergeLogs", "getPathFromUri: scheme: ${it.scheme}", false)
                AppUtils.logMessage("MergeLogs", "getPathFromUri: pathSegments: ${it.pathSegments.size}", false)
                AppUtils.logMessage("MergeLogs", "getPathFromUri: authority: ${it.authority}", false)

                // Non-document uris are read by scheme here; document uris go to the
                // provider-authority checks below.
                if (!DocumentsContract.isDocumentUri(activity, it) && AppUtils.hasStoragePermission(activity)) {
                    if ("content".equals(it.scheme, ignoreCase = true)) {
                        if (it.authority == "com.google.android.apps.photos.content") {
                            AppUtils.logMessage("MergeLogs", "getPathFromUri: isGooglePhotosUri: pathSegments: ${it.pathSegments.size}", false)
                            AppUtils.logMessage("MergeLogs", "getPathFromUri: isGooglePhotosUri: lastPathSegment: ${it.lastPathSegment}", false)

                            for (segments in it.pathSegments) {
                                AppUtils.logMessage("MergeLogs", "getPathFromUri: isGooglePhotosUri: segments: $segments", false)
                            }

                            // For these uris the last path segment itself is taken as the path.
                            path = it.lastPathSegment
                        } else {
                            path = CoroutineLauncher.getDataColumn(activity, it, null, null)
                        }
                    } else if ("file".equals(it.scheme, ignoreCase = true)) {
                        path = it.path
                    } else {
                        path = null
                    }
                } else {
                    AppUtils.logMessage("MergeLogs", "getPathFromUri: authority: ${it?.authority}", false)
                    if (it.authority == "com.android.externalstorage.documents") {
                        val docId = DocumentsContract.getDocumentId(it)
                        AppUtils.logMessage("MergeLogs", "getPathFromUri: isExternalStorageDocument: $docId", false)
                        val split = docId.split(":".toRegex()).toTypedArray()
                        if ("primary".equals(split[0], ignoreCase = true)) {
                            // Example: docId "primary:Download/a.pdf" gives the external storage
                            // directory plus "/Download/a.pdf"; any other volume name yields null.
                            path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                        } else {
                            path = null
                        }
                    } else if (it.authority == "com.android.providers.downloads.documents") {
                        val id = DocumentsContract.getDocumentId(it)
                        AppUtils.logMessage("MergeLogs", "getPathFromUri: isDownloadsDocument: $id", false)
                        if (id.isNullOrEmpty()) {
                            path = null
                        } else if (id.startsWith("raw:")) {
                            // Example: "raw:/storage/emulated/0/Download/a.pdf" drops the
                            // four-character prefix and leaves the absolute path.
                            path = id.substring(4)
                        } else if (id.startsWith("msf:")) {
                            // Example: "msf:1234" gives 1234 appended to the public downloads uri.
                            // A non-numeric id throws NumberFormatException, which the outer catch
                            // turns into null.
                            val msfId = id.substring(id.indexOf(":") + 1)
                            val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), msfId.toLong())
                            path = CoroutineLauncher.getDataColumn(activity, contentUri, null, null)
                        } else {
                            try {
                                // Any other id must be numeric, such as "42"; otherwise the path
                                // is null.
                                val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLong())
                                path = CoroutineLauncher.getDataColumn(activity, contentUri, null, null)
                            } catch (e: NumberFormatException) {
                                path = null
                            }
                        }
                    } else if (it.authority == "com.android.providers.media.documents") {
                        val docId = DocumentsContract.getDocumentId(it)
                        AppUtils.logMessage("MergeLogs", "getPathFromUri: isMediaDocument: $docId", false)
                        val split = docId.split(":".toRegex()).toTypedArray()
                        val type = split[0]
                        val contentUri: Uri? = when (type) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            "document" -> MediaStore.Files.getContentUri("external")
                            else -> null
                        }
                        // Example: docId "image:57" queries the images table with _id "57"; an
                        // unknown type passes a null content uri.
                        path = CoroutineLauncher.getDataColumn(activity, contentUri, "_id=?", arrayOf(split[1]))
                    } else {
                        path = null
                    }
                }
            } catch (e: Exception) {
                // Any failure in the branches leaves the path null. One such failure is a docId
                // without a colon, which puts split[1] out of range.
                AppUtils.logMessage("MergeLogs", "getPathFromUri: Exception: ${e.message}", false)
                e.printStackTrace()
                path = null
            }
            path
        }.toString()
    }

    AppUtils.logMessage("MergeLogs", "handlerViaRealPath -> fileUri: ${fileUriRef.element}", false)

    // Compared against the text marker, not a Kotlin null, because every unknown path was turned
    // into "null" above.
    if (fileUriRef.element != "null") {
        val file = File(fileUriRef.element)
        val fileName: String = file.name
        // lastModified is in milliseconds, so dividing by 1000 gives seconds; a missing file
        // reports 0 for both date and size.
        val fileDate: String = (file.lastModified() / 1000).toString()
        val fileSize: String = file.length().toString()

        AppUtils.logMessage("MergeLogs", "handlerViaRealPath - filename: $fileName", false)
        AppUtils.logMessage("MergeLogs", "handlerViaRealPath - fileUri: ${fileUriRef.element}", false)

        // Here the name keeps its extension, unlike the details path, where processFileInfoJob
        // strips it.
        AppUtils.launchInActivityScopeAlt(activity) {
            fileRecordSaveJob(fileName, fileUriRef, fileSize, fileDate, callback)
        }
    } else {
        // No usable path: load the file details from the uri in the background
        try {
            AppUtils.logMessage("MergeLogs", "handlerViaRealPath -> intentUri: $intentUri", false)

            // The loader runs on the IO dispatcher while this coroutine suspends at the await
            // below.
            val result: Deferred<JSONObject?> = async(Dispatchers.IO) {
                FileDetailsLoader(intentUri, activity, null).invoke(this, null) as JSONObject?
            }
            // This logs the Deferred itself, not the loaded details.
            AppUtils.logMessage("MergeLogs", "handlerViaRealPath -> result: $result", false)

            val fileInfo: JSONObject? = result.await()
            // When the loader yields null, the callback is never invoked.
            fileInfo?.let {
                AppUtils.logMessage("MergeLogs", "handlerViaRealPath -> result: $it", false)
                try {
                    AppUtils.launchInActivityScope(activity) {
                        processFileInfoJob(fileInfo, callback)
                    }
                } catch (ex: Exception) {
                    AppUtils.logMessage("MergeLogs", "handleViewInputStream - ex: ${ex.message}", false)
                    ex.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
