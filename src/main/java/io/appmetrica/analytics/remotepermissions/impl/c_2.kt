package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class c_2 : ProtobufConverter<a_2, f_2> {
    fun a(model: a_2): f_2 {
        val proto = f_2()
        // Encodes with the platform default charset; decoding must use the same charset.
        proto.a = model.a.map { it.toByteArray() }.toTypedArray()
        return proto
    }

    override fun fromModel(value: a_2): f_2 {
        return a(value)
    }

    override fun toModel(proto: f_2): a_2 {
        return a(proto)
    }

    fun a(proto: f_2): a_2 {
        // A null array becomes an empty set, and duplicate entries collapse into one.
        return a_2(proto.a?.map { String(it) }?.toSet() ?: emptySet())
    }
}
