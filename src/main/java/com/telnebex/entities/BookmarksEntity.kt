/*
 * Room entity for the "bookmarks" table, holding one row per saved file's name, size, type, date
 * and paths.
 */
package com.telnebex.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unless bId is passed, the key is the creation time in milliseconds, and isBookmarked starts at
 * 1.
 */
@Keep
@Entity(tableName = "bookmarks")
data class BookmarksEntity (
    @PrimaryKey
    val bId:Long = System.currentTimeMillis(),

    var fileName:String = "Unknown",

    var fileSize:String = "0kb",

    var fileMimeType:String = "application/msword",

    var fileDate: String = "",

    var parentFile: String = "",

    var absolutePath: String = "",

    var sizeInDigit: Long = 0,

    var isBookmarked: Int = 1
)
