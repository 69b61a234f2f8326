/*
 * Declares the bookmark queries. Rows are matched on fileName, absolutePath and fileMimeType
 * together, and every list comes newest first by descending bId. The suspend methods must be
 * called from a coroutine. The LiveData queries emit again after each change to the bookmarks
 * table.
 */
package com.telnebex.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnebex.entities.BookmarksEntity

/** Bookmarked documents; app.database.impl.BookmarksDaoImpl is the implementation. */
@Dao
interface BookmarksDao {
    /**
     * REPLACE overwrites the existing row when an entity with the same bId is inserted, instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addBookmark(bookmarksEntity: BookmarksEntity)

    @Query("delete from bookmarks where fileName=:title and absolutePath=:absolutePath and fileMimeType=:fileMimeType")
    suspend fun deleteBookmark(title: String, absolutePath: String, fileMimeType: String)

    /**
     * Returns the number of matching rows, so 0 means there is no such bookmark and any higher
     * count means there is one.
     */
    @Query("select count(*) from bookmarks where fileName=:title and absolutePath=:absolutePath and fileMimeType=:fileMimeType")
    suspend fun getBookmark(title: String, absolutePath: String, fileMimeType: String): Int

    @Query("select * from bookmarks order by bId desc")
    fun getAllBookmarks(): LiveData<List<BookmarksEntity>>

    @Query("select * from bookmarks where fileMimeType=:mimeType  order by bId desc")
    fun getBookmarks(mimeType: String): LiveData<List<BookmarksEntity>>

    /**
     * Given two MIME types, rows of either type come back in one list.
     */
    @Query("select * from bookmarks where fileMimeType=:pdf or fileMimeType=:ppt  order by bId desc")
    fun getBookmarks(pdf: String, ppt: String): LiveData<List<BookmarksEntity>>

    @Query("select * from bookmarks where fileMimeType=:docs or fileMimeType=:pdf  or fileMimeType=:ppt  or fileMimeType=:text  or fileMimeType=:archive  order by bId desc")
    fun getBookmarks(docs: String, pdf: String, ppt: String, text: String, archive: String): LiveData<List<BookmarksEntity>>

    /**
     * Only rows whose MIME type also matches are renamed; a row with the old name and path but a
     * different type stays as it is.
     */
    @Query("update bookmarks set fileName=:newTitle, absolutePath=:newAbsolutePath where fileName=:oldTitle and absolutePath=:oldAbsolutePath and fileMimeType=:fileMimeType")
    suspend fun updateBookmark(oldTitle: String, oldAbsolutePath: String, newTitle: String, newAbsolutePath: String, fileMimeType: String)
}
