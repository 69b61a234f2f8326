package io.appmetrica.analytics.identifiers.impl

import android.os.IBinder

internal object p_2 : (Any?) -> Any? {
    override operator fun invoke(binder: Any?): Any? {
        // A null binder yields null, and a non-binder value throws ClassCastException.
        val iBinder = binder as IBinder?
        return if (iBinder == null) {
            null
        } else {
            // Use the in-process implementation when present, otherwise wrap the binder in a proxy
            val localInterface = iBinder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
            // A local interface of any other type falls back to the s proxy.
            if (localInterface != null && localInterface is u) localInterface else s(iBinder)
        }
    }
}
