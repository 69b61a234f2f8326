/*
 * Suspend block that logs the name, size and MIME type of the static selectedFile, tells
 * DocumentShortcuts the file changed using the model it was given, and reports RENAME to the
 * sheet's static callback. Two models are in play: the log reads selectedFile, while the shortcut
 * update uses the model passed in. The caller therefore decides which one the shortcuts see.
 * create copies all three fields, and invoke runs the body at once without suspending.
 */
package app.documents2;

import android.content.Context;
import android.view.View;

import com.garvinia.models.DocumentsModel;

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

public final class RenameFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The model given to DocumentShortcuts; its MIME type also picks the category.
     */
    public final DocumentsModel model;
    public final View view;
    public final FileOptionsBottomSheet sheet;

    public RenameFileAction(View view, DocumentsModel documentsModel, FileOptionsBottomSheet fileOptionsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.model = documentsModel;
        this.sheet = fileOptionsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameFileAction(view, model, sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameFileAction create = (RenameFileAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d0_2.U0(obj);
        AppUtils.logMessage("BottomSheetList: ", "renamingFile > name=" + FileOptionsBottomSheet.selectedFile.getFileName() + " & size=" + FileOptionsBottomSheet.selectedFile.getFileSize() + " & mimeType=" + FileOptionsBottomSheet.selectedFile.getFileMimeType(), true);
        // Precondition: view must not be null, because getContext is called on it with no check.
        Context context = this.view.getContext();
        if (context != null) {
            DocumentShortcuts.notifyFileChanged(context, this.model, DocumentShortcuts.getMimeCategory(this.model.getFileMimeType()));
        }
        Function1 actionCallback = FileOptionsBottomSheet.actionCallback;
        // When no callback is set the event is skipped silently; the shortcut update above still
        // happens.
        if (actionCallback != null) {
            actionCallback.invoke(ActionType.RENAME);
        }
        return Unit.INSTANCE;
    }
}
