/*
 * One click handler class serves four rows, and the int given at construction picks the action. 0
 * toggles the bookmark in a coroutine on the IO dispatcher, 1 creates a shortcut, 2 shares the
 * file, and any other value shows the file info. Every action reads
 * FileOptionsBottomSheet.selectedFile when clicked, not when bound. Cases 1, 2 and the default
 * dismiss the sheet themselves; case 0 does not dismiss it here.
 */
package app.documents2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;
import app.files.DocumentShortcuts;
import app.dialogs.DocumentDialogs;
import app.utils.AppUtils;

import kotlin.jvm.functions.Function1;

import qc.d0_2;

import kotlinx.coroutines.Dispatchers;

public final class SheetActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select named cases; any other value, such as the 3 used for the info row, falls
     * to the default.
     */
    public final int action;
    public final FileOptionsBottomSheet sheet;

    public SheetActionClickListener(FileOptionsBottomSheet fileOptionsBottomSheet, int i) {
        this.action = i;
        this.sheet = fileOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        FileOptionsBottomSheet fileOptionsBottomSheet = this.sheet;
        switch (this.action) {
            case 0:
                Function1 actionCallback = FileOptionsBottomSheet.actionCallback;
                d0_2.t(fileOptionsBottomSheet, "this$0");
                // The coroutine dismisses the sheet once the toggle is done, so closing the sheet
                // cannot cancel it part-way.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fileOptionsBottomSheet), Dispatchers.getIO(), null, new BookmarkToggleCoroutine(view, fileOptionsBottomSheet, null), 2);
                return;
            case 1:
                Function1 actionCallback2 = FileOptionsBottomSheet.actionCallback;
                d0_2.t(fileOptionsBottomSheet, "this$0");
                // Logs the name, size, path and MIME type before the shortcut is made.
                AppUtils.logMessage("BottomSheetList: ", "shortcutFile > name=" + FileOptionsBottomSheet.selectedFile.getFileName() + " & size=" + FileOptionsBottomSheet.selectedFile.getFileSize() + " & path=" + FileOptionsBottomSheet.selectedFile.getAbsolutePath() + " & mimeType=" + FileOptionsBottomSheet.selectedFile.getFileMimeType(), true);
                Context context = fileOptionsBottomSheet.getContext();
                // With no context the shortcut is skipped, but the sheet is still dismissed below.
                if (context != null) {
                    // The MIME type is used twice: AppUtils picks the icon from it, and
                    // DocumentShortcuts derives the category from it.
                    DocumentShortcuts.createShortcut(context, FileOptionsBottomSheet.selectedFile, AppUtils.getIconForMimeType(FileOptionsBottomSheet.selectedFile.getFileMimeType()), DocumentShortcuts.getMimeCategory(FileOptionsBottomSheet.selectedFile.getFileMimeType()));
                }
                fileOptionsBottomSheet.dismiss();
                return;
            case 2:
                Function1 actionCallback3 = FileOptionsBottomSheet.actionCallback;
                d0_2.t(fileOptionsBottomSheet, "this$0");
                AppUtils.logMessage("BottomSheetList: ", "sharingFile > name=" + FileOptionsBottomSheet.selectedFile.getFileName() + " & size=" + FileOptionsBottomSheet.selectedFile.getFileSize() + " & path=" + FileOptionsBottomSheet.selectedFile.getAbsolutePath() + " & mimeType=" + FileOptionsBottomSheet.selectedFile.getFileMimeType(), true);
                Context context2 = fileOptionsBottomSheet.getContext();
                if (context2 != null) {
                    // Only the absolute path is passed to the share call, not the model.
                    AppUtils.shareFile(context2, FileOptionsBottomSheet.selectedFile.getAbsolutePath());
                }
                fileOptionsBottomSheet.dismiss();
                return;
            default:
                Function1 actionCallback4 = FileOptionsBottomSheet.actionCallback;
                d0_2.t(fileOptionsBottomSheet, "this$0");
                // Uses the clicked view's context, whereas the shortcut and share branches use the
                // sheet's context and check it for null.
                Context viewContext = view.getContext();
                d0_2.s(viewContext, "getContext(...)");
                DocumentDialogs.showFileInfo(viewContext, FileOptionsBottomSheet.selectedFile);
                fileOptionsBottomSheet.dismiss();
                return;
        }
    }
}
