/*
 * Pairs a show flag with a priority, defaulting to shown and priority 0.
 */
package com.weldaren.models

import androidx.annotation.Keep

@Keep
data class RemoteConfigData(
    val show: Boolean = true,
    val priority: Int = 0
)
