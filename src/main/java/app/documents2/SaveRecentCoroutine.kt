package app.documents2

suspend fun saveRecent(dialogFragment: FileOptionsBottomSheet) {
        val viewModel = dialogFragment.getHelper()
        val selectedFile = FileOptionsBottomSheet.selectedFile

        // Removes the recent entry that matches the shared selected file's name, path and mime
        // type.
        viewModel.removeRecent(selectedFile.fileName, selectedFile.absolutePath, selectedFile.fileMimeType)
    }
