/*
 * Suspend block that logs the selected file's name, size and MIME type, tells DocumentShortcuts
 * the file changed under its MIME category, and then reports DELETE through the sheet's static
 * callback. All file data comes from FileOptionsBottomSheet.selectedFile and is read when the body
 * runs, not when the block is created. create builds a fresh copy for a new continuation, and
 * invoke runs that copy's body to completion without suspending.
 */
package app.documents2;

import android.content.Context;
import android.view.View;

import app.actions.ActionType;
import app.files.DocumentShortcuts;
import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import qc.d0_2;

public final class DeleteFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final FileOptionsBottomSheet sheet;

    public DeleteFileAction(View view, FileOptionsBottomSheet fileOptionsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.sheet = fileOptionsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFileAction(view, sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteFileAction create = (DeleteFileAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        AppUtils.logMessage("BottomSheetList: ", "deletingFile > name=" + FileOptionsBottomSheet.selectedFile.getFileName() + " & size=" + FileOptionsBottomSheet.selectedFile.getFileSize() + " & mimeType=" + FileOptionsBottomSheet.selectedFile.getFileMimeType(), true);
        // Precondition: view must not be null, because getContext is called on it with no check.
        Context context = this.view.getContext();
        if (context != null) {
            // The category passed along is derived from the same selected file's MIME type, so
            // both arguments describe one file.
            DocumentShortcuts.notifyFileChanged(context, FileOptionsBottomSheet.selectedFile, DocumentShortcuts.getMimeCategory(FileOptionsBottomSheet.selectedFile.getFileMimeType()));
        }
        Function1 actionCallback = FileOptionsBottomSheet.actionCallback;
        // The callback is optional; when it is absent the shortcut notice above still happens, but
        // no DELETE is reported.
        if (actionCallback != null) {
            actionCallback.invoke(ActionType.DELETE);
        }
        return Unit.INSTANCE;
    }
}
