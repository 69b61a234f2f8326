/*
 * Builds Handlers whose messages are posted as asynchronous, picking an approach by API level and
 * falling back to a plain Handler. The companion's init wraps such a Handler for the main looper
 * in the coroutines HandlerContext, which is why member visibility checks are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

abstract class MainThreadHandler {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds a context for the main looper; failures yield null and the result is not kept.
            val handlerContext: HandlerContext? = runCatching {
                HandlerContext(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // On API 28 and above, the static createAsync is called through reflection, with a
            // null receiver.
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                return method.invoke(null, looper) as Handler
            }
            // Older versions try the hidden constructor whose last argument, true, marks the
            // Handler async; only NoSuchMethodException is absorbed, and other reflective errors
            // reach the caller.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
            }
            return Handler(looper)
        }
    }
}
