/*
 * Deletes the stored page details for one document, then removes and re-adds its bookmark through
 * the view model. Finally it reloads the list and toggles the empty-state view. The suspend
 * function does this work in the caller's coroutine, and the DeletePageDetailsTask class wraps it
 * as a coroutine block that takes a scope. The reload runs in a separate launch on the activity's
 * lifecycle scope.
 */
package app.ui.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weldaren.views.activities.DocumentDetails
import com.garvinia.models.DocumentsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun DeletePageDetailsTask(
    documentDetails: DocumentDetails,
    documentsModel: DocumentsModel
) {
    with(documentDetails) {
        // Each repository call keys the record by file name, absolute path and MIME type together.
        viewModel.repository.dao.deletePageDetails(
            documentsModel.fileName,
            documentsModel.absolutePath,
            documentsModel.fileMimeType
        )
        viewModel.removeBookmark(
            documentsModel.fileName,
            documentsModel.absolutePath,
            documentsModel.fileMimeType,
        )
        viewModel.addBookmark(
            documentsModel.fileName,
            documentsModel.absolutePath,
            documentsModel.fileMimeType,
        )
        // The function returns without waiting for this launch, and the launch is cancelled along
        // with the activity's lifecycle.
        lifecycleScope.launch(
            Dispatchers.Main
        ) {
            bindScope(documentDetails) {
                loadFiles(documentsModel)
                withContext(Dispatchers.Main) {
                    if (documents.isEmpty()) noVal.visibility =
                        View.VISIBLE else noVal.visibility = View.GONE
                }
            }
        }
    }
}

/** The launch block DocumentUiCallback 1 builds: DeletePageDetailsTask on these values. */
class DeletePageDetailsTask(private val documentDetails: DocumentDetails, private val documentsModel: DocumentsModel,
                            completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeletePageDetailsTask(documentDetails, documentsModel)
}
