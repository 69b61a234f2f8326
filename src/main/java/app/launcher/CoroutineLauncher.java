package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch/CoroutineScope helpers under the name its callers use. */
public final class CoroutineLauncher {
    /** BuildersKt.launch with its defaults: mask bit 1 drops the context, bit 2 the start mode. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** Deletes the document's file and its MediaStore row; type is its category (DocumentsViewModel.getFileType). */
    public static void removeDocument(android.content.Context context, com.garvinia.models.DocumentsModel model, String type) {
        app.utils.FileDeletionKt.deleteFile(context, model, action -> kotlin.Unit.INSTANCE);
    }

    /** The extension for a MIME type with its dot (".pdf"), or "" when the type is unknown. */
    public static String getExtensionWithDot(String mimeType) {
        String extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension == null ? "" : ".".concat(extension);
    }
}
