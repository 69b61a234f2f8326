package app.documents2

import android.view.View
import com.garvinia.models.DocumentsModel

// The file options sheet's main-thread steps under the names its coroutines call; each runs its
// coroutine body (none of them suspends).

fun AddBookmarkToast(view: View, sheet: FileOptionsBottomSheet) {
    AddedToBookmarkToast(view, sheet, null).invokeSuspend(Unit)
}

fun RemoveBookmarkToast(view: View, sheet: FileOptionsBottomSheet) {
    RemovedFromBookmarkToast(view, sheet, null).invokeSuspend(Unit)
}

fun RenameFileToast(view: View, model: DocumentsModel, sheet: FileOptionsBottomSheet) {
    RenameFileAction(view, model, sheet, null).invokeSuspend(Unit)
}
