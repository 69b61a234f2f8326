/*
 * Pairs a location filter with cache arguments as an immutable value whose equals, hashCode and
 * toString all cover both fields. Two configs compare equal whenever both parts are equal.
 */
package io.appmetrica.analytics.location.impl

import io.appmetrica.analytics.locationapi.internal.CacheArguments
import io.appmetrica.analytics.locationapi.internal.LocationFilter

class LocationConfig(
    val locationFilter: LocationFilter,
    val cacheArguments: CacheArguments
) {
    /**
     * The no-argument form builds both parts with their own defaults.
     */
    constructor() : this(LocationFilter(), CacheArguments())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationConfig

        if (locationFilter != other.locationFilter) return false
        if (cacheArguments != other.cacheArguments) return false

        return true
    }

    override fun hashCode(): Int {
        // The 31-multiplier combination keeps hashCode consistent with equals over the same two
        // fields.
        var result = locationFilter.hashCode()
        result = 31 * result + cacheArguments.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationConfig(locationFilter=$locationFilter, cacheArguments=$cacheArguments)"
    }
}
