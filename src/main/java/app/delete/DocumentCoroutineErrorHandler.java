/*
 * Serves as a coroutine exception handler that logs an uncaught failure as the thrown object's
 * text followed by "handled !" and does nothing else. Modes 0 and 1 log under the
 * CoroutineException tag. Any other mode writes one reader log line prefixed for dark mode.
 * Registering under CoroutineExceptionHandler.Key is how the coroutine context finds it.
 */
package app.delete;

import app.utils.AppUtils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DocumentCoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int mode;

    public DocumentCoroutineErrorHandler(int mode) {
        super(CoroutineExceptionHandler.Key);
        this.mode = mode;
    }


    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (this.mode) {
            case 0:
                AppUtils.logMessage("CoroutineException", th + " handled !", false);
                return;
            case 1:
                AppUtils.logMessage("CoroutineException", th + " handled !", false);
                return;
            default:
                AppUtils.logDocumentReaderMessage("DARK_MODE_LOGS:  CoroutineException " + th + " handled !");
                break;

        }
    }
}
