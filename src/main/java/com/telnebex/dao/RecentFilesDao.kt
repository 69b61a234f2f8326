/*
 * Holds the recently opened documents in recent_files. Rows are matched on fileName, absolutePath
 * and fileMimeType, and the list is served newest first by descending rId through LiveData, which
 * emits again after each change to the table. The writes are suspend functions.
 */
package com.telnebex.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnebex.entities.RecentFilesEntity

/** Recently opened documents; app.database.impl.RecentFilesDaoImpl is the implementation. */
@Dao
interface RecentFilesDao {
    /**
     * Overwrites a row only when the inserted rId already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRecent(recentFilesEntity: RecentFilesEntity)

    @Query("select exists(select * from recent_files where fileName=:fileName and absolutePath=:absolutePath and fileMimeType=:fileMimeType)")
    suspend fun checkRecentExists(fileName: String, absolutePath: String, fileMimeType: String): Boolean

    /**
     * Empties the table, so observers of getAllRecentDocuments then receive an empty list.
     */
    @Query("delete from recent_files")
    suspend fun deleteAllRecentDocuments()

    @Query("delete from recent_files where fileName=:fileName and absolutePath=:absolutePath and fileMimeType=:fileMimeType")
    suspend fun deleteRecent(fileName: String, absolutePath: String, fileMimeType: String)

    @Query("select * from recent_files order by rId desc")
    fun getAllRecentDocuments(): LiveData<List<RecentFilesEntity>>

    @Query("update recent_files set fileName=:newTitle, absolutePath=:newAbsolutePath where fileName=:oldTitle and absolutePath=:oldAbsolutePath and fileMimeType=:fileMimeType")
    suspend fun updateRecent(oldTitle: String, oldAbsolutePath: String, newTitle: String, newAbsolutePath: String, fileMimeType: String)

    /**
     * This overload matches on path and type only, so it updates every recent row for that file
     * whatever its name; isBookmarked is stored as an integer.
     */
    @Query("update recent_files set isBookmarked=:isBookmarked where absolutePath=:absolutePath and fileMimeType=:fileMimeType")
    suspend fun updateRecent(absolutePath: String, fileMimeType: String, isBookmarked: Int)
}
