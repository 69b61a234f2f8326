/*
 * Handles taps on the reader bottom sheet's menu entries. Each listener carries a fixed action
 * index, and onClick switches on it to open a dialog, flip a setting, pass an ActionType to the
 * shared static callback, or run a file task on ReaderBottomSheet.file. Every branch reads the
 * sheet's static callback, viewModel and file, so a caller must set them before the sheet is
 * shown. Every branch ends by dismissing the sheet. The dialog branches store the dialog they open
 * in the sheet's deleteDialog, goToDialog or renameDialog field, where other code can reach it.
 */
package app.documents2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvinia.models.DocumentsModel;

import app.actions.ActionType;
import app.ads.config.LazyDependencyViewModel;
import app.document.ui.LambdaDispatcher;
import app.files.DocumentShortcuts;
import app.dialogs.DocumentDialogs;
import app.dialogs.RenameDialogKt;
import app.preferences.AppPreferences;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Each sheet entry gets its own action index in ReaderBottomSheet.setupClickListeners()
public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Index chosen in setupClickListeners. Indices 0 to 9 each have their own case, and any other
     * value, 10 in practice, falls to the delete branch.
     */
    public final int action;
    /**
     * The sheet whose dialog fields this listener fills and which it dismisses after every action.
     */
    public final ReaderBottomSheet sheet;

    public BottomSheetClickListener(ReaderBottomSheet readerBottomSheet, int action) {
        this.action = action;
        this.sheet = readerBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Flag sent with the orientation and reading-mode actions. It stays false unless one of
        // those branches sets it.
        boolean enabled = false;
        // State read only for the log line. It prints as null when the view model, its LiveData or
        // the value is missing.
        Object value = null;
        ReaderBottomSheet readerBottomSheet = this.sheet;
        switch (action) {
            // File info is skipped when the sheet is detached and getContext() returns null, but
            // the sheet is still dismissed.
            case 0: {
                Context context = readerBottomSheet.getContext();
                if (context != null) {
                    DocumentDialogs.showFileInfo(context, ReaderBottomSheet.file);
                }
                readerBottomSheet.dismiss();
                return;
            }
            case 1: {
                // Cleared first, so that if showGoToDialog throws, the field does not keep a
                // dialog from an earlier tap.
                readerBottomSheet.goToDialog = null;
                Context context = view.getContext();
                // Uses the tapped view's context rather than the sheet's, so this branch does not
                // depend on the sheet still being attached.
                readerBottomSheet.goToDialog = DocumentDialogs.showGoToDialog(context, ReaderBottomSheet.file);
                readerBottomSheet.dismiss();
                return;
            }
            case 2: {
                // The orientation toggle logs the Boolean from getPendingFiles() as
                // inLandscapeMode. The callback gets true only when that value is exactly false:
                // value false sends true, while value true, or a missing view model, LiveData or
                // value, sends false.
                Function2<? super ActionType, Object, Unit> callback = ReaderBottomSheet.callback;
                if (callback != null) {
                    StringBuilder builder = new StringBuilder("OrientationChanged > name=")
                            .append(ReaderBottomSheet.file.getFileName()).append(" & inLandscapeMode=");
                    LazyDependencyViewModel viewModel = ReaderBottomSheet.viewModel;
                    if (viewModel != null) {
                        LiveData pendingFiles = viewModel.getPendingFiles();
                        if (pendingFiles != null) {
                            value = (Boolean) pendingFiles.getValue();
                        }
                    }
                    AppUtils.logMessage("BottomSheetReader: ", builder.append(value).toString(), true);
                    ActionType actionType = ActionType.HORIZONTAL_VIEW;
                    LazyDependencyViewModel current = ReaderBottomSheet.viewModel;
                    if (current != null) {
                        LiveData pendingFiles = current.getPendingFiles();
                        if (pendingFiles != null) {
                            Boolean landscape = (Boolean) pendingFiles.getValue();
                            if (landscape != null && !landscape) {
                                enabled = true;
                            }
                        }
                    }
                    callback.invoke(actionType, enabled);
                }
                readerBottomSheet.dismiss();
                return;
            }
            // The reading-mode toggle reads the Boolean inside the MutableLiveData held by
            // continuousReadingMode twice, once for the log and once for the flag. Its default is
            // the reverse of case 2: true is sent when the view model, LiveData or value is
            // missing or the value is false, and false only when the value is true.
            case 3: {
                Function2<? super ActionType, Object, Unit> callback = ReaderBottomSheet.callback;
                if (callback != null) {
                    StringBuilder builder = new StringBuilder("readingModeUpdated > name=")
                            .append(ReaderBottomSheet.file.getFileName()).append(" & inContinuousReadingMode=");
                    LazyDependencyViewModel viewModel = ReaderBottomSheet.viewModel;
                    if (viewModel != null) {
                        LiveData mutableLiveData = (MutableLiveData) viewModel.continuousReadingMode.getValue();
                        if (mutableLiveData != null) {
                            value = (Boolean) mutableLiveData.getValue();
                        }
                    }
                    AppUtils.logMessage("BottomSheetReader: ", builder.append(value).toString(), true);
                    ActionType actionType = ActionType.READING_VIEW;
                    LazyDependencyViewModel current = ReaderBottomSheet.viewModel;
                    LiveData readingMode;
                    Boolean continuous;
                    // The short-circuit order matters. Each assignment runs only when the check
                    // before it passed, so no null is dereferenced.
                    if (current == null || (readingMode = (MutableLiveData) current.continuousReadingMode.getValue()) == null
                            || (continuous = (Boolean) readingMode.getValue()) == null || !continuous) {
                        enabled = true;
                    }
                    callback.invoke(actionType, enabled);
                }
                readerBottomSheet.dismiss();
                return;
            }
            case 4: {
                Function2<? super ActionType, Object, Unit> callback = ReaderBottomSheet.callback;
                if (callback != null) {
                    // The stored dark-mode preference is flipped before the callback runs, so the
                    // handler sees the new value. With no callback, the preference is left
                    // unchanged.
                    ActionType actionType = ActionType.DARK_MODE;
                    AppPreferences.setDarkMode(!AppPreferences.isDarkMode());
                    callback.invoke(actionType, Unit.INSTANCE);
                }
                readerBottomSheet.dismiss();
                return;
            }
            case 5: {
                Function2<? super ActionType, Object, Unit> callback = ReaderBottomSheet.callback;
                if (callback != null) {
                    // Bookmark and print send TRUE and read no state of their own.
                    callback.invoke(ActionType.BOOKMARK, Boolean.TRUE);
                }
                readerBottomSheet.dismiss();
                return;
            }
            case 6: {
                DocumentsModel document = ReaderBottomSheet.file;
                AppUtils.logMessage("BottomSheetReader: ", "printingFile > name=" + document.getFileName() + " & size=" + document.getFileSize() + " & mimeType=" + document.getFileMimeType(), true);
                Function2<? super ActionType, Object, Unit> callback = ReaderBottomSheet.callback;
                if (callback != null) {
                    callback.invoke(ActionType.PRINT, Boolean.TRUE);
                }
                readerBottomSheet.dismiss();
                return;
            }
            // Only the file's absolute path goes to AppUtils.shareLogFile. Nothing is shared when
            // the sheet has no context, but the log line above is still written.
            case 7: {
                DocumentsModel document = ReaderBottomSheet.file;
                AppUtils.logMessage("BottomSheetReader: ", "sharingFile > name=" + document.getFileName() + " & size=" + document.getFileSize() + " & path=" + document.getAbsolutePath() + " & mimeType=" + document.getFileMimeType(), true);
                Context context = readerBottomSheet.getContext();
                if (context != null) {
                    AppUtils.shareLogFile(context, ReaderBottomSheet.file.getAbsolutePath());
                }
                readerBottomSheet.dismiss();
                return;
            }
            case 8: {
                DocumentsModel document = ReaderBottomSheet.file;
                AppUtils.logMessage("BottomSheetReader: ", "shortcutFile > name=" + document.getFileName() + " & size=" + document.getFileSize() + " & path=" + document.getAbsolutePath() + " & mimeType=" + document.getFileMimeType(), true);
                Context context = readerBottomSheet.getContext();
                if (context != null) {
                    DocumentsModel shortcutFile = ReaderBottomSheet.file;
                    // The icon and the category both come from the file's MIME type. The shortcut
                    // is skipped when the sheet has no context.
                    DocumentShortcuts.createShortcut(context, shortcutFile, AppUtils.getIconForMimeType(shortcutFile.getFileMimeType()), DocumentShortcuts.getMimeCategory(ReaderBottomSheet.file.getFileMimeType()));
                }
                readerBottomSheet.dismiss();
                return;
            }
            // The name and path are read from the static file before the dialog opens. They are
            // handed, with the sheet, the view and the clone, to SheetResultLambda, so the result
            // handler gets the values as they were at the tap.
            case 9: {
                Dialog dialog = null;
                DocumentsModel clone = ReaderBottomSheet.file.clone();
                String fileName = ReaderBottomSheet.file.getFileName();
                String absolutePath = ReaderBottomSheet.file.getAbsolutePath();
                // Reset before showing, so the field ends up null, not an earlier dialog, when the
                // view has no context.
                readerBottomSheet.renameDialog = null;
                Context context = view.getContext();
                if (context != null) {
                    dialog = RenameDialogKt.showRenameDialog(context, ReaderBottomSheet.file, new SheetResultLambda(fileName, readerBottomSheet, absolutePath, view, clone));
                }
                readerBottomSheet.renameDialog = dialog;
                readerBottomSheet.dismiss();
                return;
            }
            // Delete is reached by action 10 and by any index without its own case. The dialog
            // gets a LambdaDispatcher built with index 2, the view and the sheet.
            default: {
                Dialog dialog = null;
                readerBottomSheet.deleteDialog = null;
                Context context = view.getContext();
                if (context != null) {
                    dialog = DocumentDialogs.showDeleteDialog(context, ReaderBottomSheet.file, new LambdaDispatcher(2, view, readerBottomSheet));
                }
                readerBottomSheet.deleteDialog = dialog;
                readerBottomSheet.dismiss();
                return;
            }
        }
    }
}
