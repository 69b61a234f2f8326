/*
 * Runs the follow-up steps after a file is renamed from the reader sheet. As a Kotlin
 * SuspendLambda of arity 2, invoke builds a fresh instance through create and calls invokeSuspend
 * directly with Unit, so the body runs at once and never suspends. The body acts only when
 * ReaderBottomSheet.callback is set. It then logs the static file, marks the sheet's
 * DocumentsViewModel for reload, tells DocumentShortcuts the document changed, and passes the new
 * name to the callback as RENAME.
 */
package app.documents2;

import android.content.Context;
import android.view.View;

import com.garvinia.models.DocumentsModel;

import app.actions.ActionType;
import app.documents.coroutines.DocumentsViewModel;
import app.files.DocumentShortcuts;
import app.utils.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RenameFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final DocumentsModel document;
    public final ReaderBottomSheet bottomSheet;
    public final String newName;

    public RenameFileCoroutine(View view, DocumentsModel document, ReaderBottomSheet bottomSheet, String newName, Continuation<Object> continuation) {
        super(2, continuation);
        this.view = view;
        this.document = document;
        this.bottomSheet = bottomSheet;
        this.newName = newName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation create(Object value, Continuation continuation) {
        // Carries the captured view, document, sheet and name into the new instance. The value
        // argument is not used.
        return new RenameFileCoroutine(view, this.document, this.bottomSheet, this.newName, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument reaches only create. The result of invokeSuspend is discarded, and
        // Unit is returned.
        RenameFileCoroutine coroutine = (RenameFileCoroutine) create(scope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when result is a failed Result. With the Unit that invoke passes, it returns
        // normally.
        ResultKt.throwOnFailure(result);
        Function2<? super ActionType, Object, Unit> callback = ReaderBottomSheet.callback;
        if (callback != null) {
            AppUtils.logMessage("BottomSheetReader: ", "renameFile > name=" + ReaderBottomSheet.file.getFileName() + " & size=" + ReaderBottomSheet.file.getFileSize() + " & mimeType=" + ReaderBottomSheet.file.getFileMimeType(), true);
            Context context = view.getContext();
            // When getContext() returns null, the reload flag and the shortcut update are skipped,
            // but the callback still receives RENAME.
            if (context != null) {
                DocumentsViewModel fileActions = this.bottomSheet.getFileActions();
                fileActions.needsReload = true; // the lists reload when the user returns
                DocumentsModel document = this.document;
                String fileMimeType = document.getFileMimeType();
                // The category comes from the captured document's MIME type, not from the static
                // file.
                DocumentShortcuts.notifyFileChanged(context, document, DocumentShortcuts.getMimeCategory(fileMimeType));
            }
            callback.invoke(ActionType.RENAME, this.newName);
        }
        return Unit.INSTANCE;
    }
}
