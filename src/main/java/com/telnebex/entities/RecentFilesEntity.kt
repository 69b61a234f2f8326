/*
 * Defines the Room row for the recent_files table, one per file. The key rId defaults to creation
 * time in milliseconds, so two rows built in the same millisecond share it. The bookmark flag is
 * kept as an Int.
 */
package com.telnebex.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "recent_files")
data class RecentFilesEntity(
    @PrimaryKey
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
