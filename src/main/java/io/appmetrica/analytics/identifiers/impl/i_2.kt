/*
 * Adapts an untyped argument to n.a, casting it to IBinder and throwing for any other type.
 */
package io.appmetrica.analytics.identifiers.impl

import android.os.IBinder

internal object i_2 : (Any?) -> Any? {
    override operator fun invoke(binder: Any?): Any? {
        return n.a(binder as IBinder?)
    }
}
