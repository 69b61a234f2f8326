package com.dorrodex.newads.remote

import androidx.annotation.Keep
import x6.b_2

/**
 * refreshTime defaults to 5 and is unchecked, so zero or negative values pass.
 */
@Keep
data class DetailRefresh(
    @b_2("ToRefresh") val toRefresh: Boolean = true,
    @b_2("RefreshTime") val refreshTime: Int = 5
)
