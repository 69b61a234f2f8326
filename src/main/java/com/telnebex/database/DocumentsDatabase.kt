/*
 * Declares the Room database over the three entity tables at schema version 1 and gives out one
 * DAO per table. With exportSchema false, no schema file is written at build time.
 */
package com.telnebex.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.telnebex.dao.BookmarksDao
import com.telnebex.dao.DocumentsPageDao
import com.telnebex.dao.RecentFilesDao
import com.telnebex.entities.BookmarksEntity
import com.telnebex.entities.DocumentsPageEntity
import com.telnebex.entities.RecentFilesEntity

/** The app's Room database ("documents_database"); DocumentsDatabase_Impl is its implementation. */
@Database(
    entities = [BookmarksEntity::class, RecentFilesEntity::class, DocumentsPageEntity::class],
    version = 1,
    exportSchema = false
)
abstract class DocumentsDatabase : RoomDatabase() {
    /**
     * Gives access to documents_page, which holds the saved page numbers.
     */
    abstract fun documentsDAO(): DocumentsPageDao
    abstract fun recentFilesDAO(): RecentFilesDao
    abstract fun bookmarkDAO(): BookmarksDao
}
