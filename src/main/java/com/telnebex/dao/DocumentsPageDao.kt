/*
 * Keeps the saved page number for each document in documents_page. Every query keys the row on
 * title, absolutePath and mimeType together, so callers must pass all three, including on rename
 * and delete, or no row matches. A caller can test checkPageExists, then choose addPdfPage or
 * updatePageNumber, and read the row back with getPageDetails.
 */
package com.telnebex.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnebex.entities.DocumentsPageEntity

/** The last page read per document; app.database.impl.DocumentsPageDaoImpl is the implementation. */
@Dao
interface DocumentsPageDao {
    /**
     * REPLACE only conflicts on pId, the primary key; title, path and type have no unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPdfPage(documentsPageEntity: DocumentsPageEntity)

    /**
     * EXISTS yields 1 or 0, which maps to true or false, so a missing row gives false rather than
     * null.
     */
    @Query("select EXISTS(select title from documents_page where title=:title and absolutePath=:absolutePath and mimeType=:mimeType)")
    suspend fun checkPageExists(title: String, absolutePath: String, mimeType: String): Boolean

    @Query("delete from documents_page where title=:title and absolutePath=:absolutePath and mimeType=:mimeType")
    suspend fun deletePageDetails(title: String, absolutePath: String, mimeType: String)

    /**
     * Returns null when nothing matches; if several rows match, only one of them is returned.
     */
    @Query("select * from documents_page where title=:title and absolutePath=:absolutePath and mimeType=:mimeType")
    suspend fun getPageDetails(title: String, absolutePath: String, mimeType: String): DocumentsPageEntity?

    @Query("update documents_page set page_number=:pageNumber where title=:title and absolutePath=:absolutePath and mimeType=:mimeType")
    suspend fun updatePageNumber(title: String, absolutePath: String, pageNumber: Int, mimeType: String)

    @Query("update documents_page set title=:newTitle, absolutePath=:newAbsolutePath where title=:oldTitle and absolutePath=:oldAbsolutePath and mimeType=:mimeType")
    suspend fun updatePageTitle(oldTitle: String, oldAbsolutePath: String, newTitle: String, newAbsolutePath: String, mimeType: String)
}
