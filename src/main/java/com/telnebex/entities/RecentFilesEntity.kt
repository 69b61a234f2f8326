package com.telnebex.entities

import androidx.annotation.Keep

/**
 * rId defaults to the creation time in milliseconds, so entities created in the same millisecond
 * share an id.
 */
@Keep
data class RecentFilesEntity(
    val rId: Long = System.currentTimeMillis(),
    var fileName: String = "Unknown",
    var fileSize: String = "0kb",
    var fileMimeType: String = "application/msword",
    var fileDate: String = "",
    var parentFile: String = "",
    var absolutePath: String = "",
    var sizeInDigit: Long = 0,
    var isBookmarked: Int = 0,
)
