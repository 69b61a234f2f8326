/*
 * Click handler for the sheet's delete row. The boolean fixed at construction picks the branch.
 * Both branches act on the sheet's static selectedFile and callback, and then the sheet is
 * dismissed.
 */
package app.documents2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineLauncher;
import app.document.ui.LambdaDispatcher;
import app.dialogs.DocumentDialogs;


import kotlin.jvm.functions.Function1;

import qc.d0_2;

import kotlinx.coroutines.Dispatchers;

public final class BookmarkToggleClickListener implements View.OnClickListener {
    /**
     * Copied from FileOptionsBottomSheet.isBookmarked when the listeners are bound, so a later
     * change to that static does not reach a listener that is already bound.
     */
    public final boolean bookmarked;
    public final FileOptionsBottomSheet sheet;

    public BookmarkToggleClickListener(boolean z, FileOptionsBottomSheet fileOptionsBottomSheet) {
        this.bookmarked = z;
        this.sheet = fileOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Function1 actionCallback = FileOptionsBottomSheet.actionCallback;
        boolean z = this.bookmarked;
        FileOptionsBottomSheet fileOptionsBottomSheet = this.sheet;
        d0_2.t(fileOptionsBottomSheet, "this$0");
        // A bookmarked file launches SaveRecentCoroutine and then reports DELETE on a separate
        // dispatcher. Any other file goes through the delete dialog.
        if (z) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fileOptionsBottomSheet), Dispatchers.getIO(), null, new SaveRecentCoroutine(fileOptionsBottomSheet, null), 2);
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fileOptionsBottomSheet), Dispatchers.getMain(), null, new NotifyDeleteAction(null), 2);
        } else {
            Context context = fileOptionsBottomSheet.getContext();
            if (context != null) {
                // With no context the dialog is skipped, but the sheet is still dismissed below.
                DocumentDialogs.showDeleteDialog(context, FileOptionsBottomSheet.selectedFile, new LambdaDispatcher(1, fileOptionsBottomSheet, view));
            }
        }
        // Runs as soon as the launches or the dialog call return, without waiting for either
        // coroutine to finish.
        fileOptionsBottomSheet.dismiss();
    }
}
