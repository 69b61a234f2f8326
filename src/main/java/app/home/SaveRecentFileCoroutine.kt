package app.home

import com.telnebex.entities.RecentFilesEntity

suspend fun HomeFragment.saveRecentFile(recentFilesEntity: RecentFilesEntity) {
    // Remove runs before add with the same name, path and MIME type; in the other order the remove
    // would delete the entry just added.
    viewModel.removeBookmark(
        recentFilesEntity.fileName,
        recentFilesEntity.absolutePath,
        recentFilesEntity.fileMimeType
    )
    viewModel.addBookmark(
        recentFilesEntity.fileName,
        recentFilesEntity.absolutePath,
        recentFilesEntity.fileMimeType
    )

}
