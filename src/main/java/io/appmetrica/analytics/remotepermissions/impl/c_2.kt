/*
 * Converts between model a and message f by storing each string as bytes and reading them back as
 * strings. Kotlin's toByteArray and String both use UTF-8.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class c_2 : ProtobufConverter<a, f> {
    fun a(model: a): f {
        val proto = f()
        proto.a = (model.a as Set<String>).map { it.toByteArray() }.toTypedArray()
        return proto
    }

    override fun fromModel(value: a): f {
        return a(value)
    }

    override fun toModel(proto: f): a {
        return a(proto)
    }

    fun a(proto: f): a {
        // A null array becomes an empty set, and duplicate byte values collapse into one string.
        return a(proto.a?.map { String(it) }?.toSet() ?: emptySet<String>())
    }
}
