/*
 * Deletes stored page details for a document keyed by file name, path and MIME type, passes the
 * same three values to removeBookmark and then addBookmark, and reloads the list.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import com.garvinia.models.DocumentsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun HomeFragment.removeDocument(model: DocumentsModel) {

    getViewModel().apply {
        repository.dao.deletePageDetails(
            model.fileName,
            model.absolutePath,
            model.fileMimeType,
        )

        removeBookmark(
            model.fileName,
            model.absolutePath,
            model.fileMimeType,
        )

        addBookmark(
            model.fileName,
            model.absolutePath,
            model.fileMimeType,
        )
    }

    // The reload runs on the main dispatcher in the fragment's lifecycle scope, so this call
    // returns without waiting for it.
    lifecycleScope.launch(Dispatchers.Main) { reloadDocumentsAsync(model) }
}
