/*
 * Implements the recent-files data-access interface over the recent_files table. Inserts, updates
 * and deletes are wrapped in callables and run through AppUtils.executeTransactionInCoroutine with
 * the caller's continuation. The existence check runs RecentFilesQueryCallable kind 1 through
 * AppUtils.executeQueryInCoroutine. The full list is a LiveData built by the InvalidationTracker
 * over recent_files using kind 0. The constructor builds the four RecentFilesWriteStatement fields
 * with kinds 0 to 3, so callables given this instance can reach them.
 */
package app.database.impl;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;
import app.cleanup.DeleteAllRecentsCallable;
import app.flags.UpdateBookmarkFlagCallable;
import app.insert.EntityInsertCallable;
import app.utils.AppUtils;
import app.work.DelayedAction;

import com.telnebex.dao.RecentFilesDao;
import com.telnebex.entities.RecentFilesEntity;

public final class RecentFilesDaoImpl implements RecentFilesDao {
    public final RoomDatabase __db;
    public final DelayedAction insertionAdapter;
    public final RecentFilesWriteStatement updateRecentStatement;
    public final RecentFilesWriteStatement updateBookmarkStatement;
    public final RecentFilesWriteStatement deleteRecentStatement;
    public final RecentFilesWriteStatement deleteAllRecentsStatement;

    public RecentFilesDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapter = new DelayedAction(this, __db, 9);
        // Kinds 0 to 3 map to the rename, the bookmark-flag update, the single-row delete and the
        // delete-all in RecentFilesWriteStatement.createQuery.
        this.updateRecentStatement = new RecentFilesWriteStatement(__db, 0);
        this.updateBookmarkStatement = new RecentFilesWriteStatement(__db, 1);
        this.deleteRecentStatement = new RecentFilesWriteStatement(__db, 2);
        this.deleteAllRecentsStatement = new RecentFilesWriteStatement(__db, 3);
    }

    @Override
    public Object addRecent(final RecentFilesEntity recentFilesEntity,
            final Continuation continuation) {
        return AppUtils.executeTransactionInCoroutine(__db, new EntityInsertCallable(3, this, recentFilesEntity), continuation);
    }

    @Override
    public Object checkRecentExists(final String fileName, final String absolutePath,
            final String fileMimeType, final Continuation continuation) {
        // Only the presence of a row matters inside exists, so select * costs nothing extra, and
        // the outer select yields 0 or 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select exists(select * from recent_files where fileName=? and absolutePath=? and fileMimeType=?)", 3);
        if (fileName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fileName);
        }
        if (absolutePath == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, absolutePath);
        }
        if (fileMimeType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, fileMimeType);
        }
        // Kind 1 releases this statement after its single run.
        return AppUtils.executeQueryInCoroutine(__db, new CancellationSignal(), new RecentFilesQueryCallable(this, _statement, 1), continuation);
    }

    @Override
    public Object deleteAllRecentDocuments(final Continuation continuation) {
        return AppUtils.executeTransactionInCoroutine(__db, new DeleteAllRecentsCallable(this, 2), continuation);
    }

    @Override
    public Object deleteRecent(final String fileName, final String absolutePath,
            final String fileMimeType, final Continuation continuation) {
        return AppUtils.executeTransactionInCoroutine(__db, new DeleteRowsCallable(2, this, fileName, absolutePath, fileMimeType), continuation);
    }

    @Override
    public LiveData getAllRecentDocuments() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from recent_files order by rId desc", 0);
        // Rows come back highest rId first. Kind 0 keeps the statement bound across LiveData
        // refreshes.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"recent_files"}, new RecentFilesQueryCallable(this, _statement, 0));
    }

    @Override
    public Object updateRecent(final String oldTitle, final String oldAbsolutePath,
            final String newTitle, final String newAbsolutePath, final String fileMimeType,
            final Continuation continuation) {
        // This overload renames a row matched by its old name, path and MIME type, passing the new
        // values first. It gives the shared UpdateStringsCallable kind 2, where the page DAO
        // passes 1 and the bookmarks DAO passes 0.
        return AppUtils.executeTransactionInCoroutine(__db, new UpdateStringsCallable(this, newTitle, newAbsolutePath, oldTitle, oldAbsolutePath, fileMimeType, 2), continuation);
    }

    @Override
    public Object updateRecent(final String fileName, final String absolutePath, final int flag,
            final Continuation continuation) {
        // This overload takes an int flag instead of new strings and hands it, with the name and
        // path, to UpdateBookmarkFlagCallable.
        return AppUtils.executeTransactionInCoroutine(__db, new UpdateBookmarkFlagCallable(this, flag, fileName, absolutePath), continuation);
    }
}
