/*
 * Implements the bookmarks data-access interface over a Room database. Add, delete and update each
 * wrap their arguments in a callable and pass it, with the caller's continuation, to
 * AppUtils.executeTransactionInCoroutine. The count lookup builds a RoomSQLiteQuery and runs a
 * lambda through AppUtils.executeQueryInCoroutine. The list queries return LiveData created by the
 * database's InvalidationTracker and keyed on the bookmarks table, so Room re-runs the
 * BookmarksQueryCallable whenever that table changes. The write statements and insertion helper
 * are built once in the constructor and kept as fields, where callables given this instance can
 * reach them.
 */
package app.database.impl;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;
import app.insert.EntityInsertCallable;
import app.utils.AppUtils;
import app.work.DelayedAction;

import com.telnebex.dao.BookmarksDao;
import com.telnebex.entities.BookmarksEntity;

public final class BookmarksDaoImpl implements BookmarksDao {
    /**
     * Database that every query and transaction runs against; callables holding this DAO read it
     * from here.
     */
    public final RoomDatabase __db;
    public final DelayedAction __insertionAdapterOfBookmarksEntity;
    public final BookmarksWriteStatement clearStatement;
    public final BookmarksWriteStatement deleteStatement;

    public BookmarksDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmarksEntity = new DelayedAction(this, __db, 7);
        this.clearStatement = new BookmarksWriteStatement(__db, 0);
        this.deleteStatement = new BookmarksWriteStatement(__db, 1);
    }

    @Override
    public Object addBookmark(final BookmarksEntity bookmarksEntity,
            final Continuation continuation) {
        return AppUtils.executeTransactionInCoroutine(__db, new EntityInsertCallable(1, this, bookmarksEntity), continuation);
    }

    @Override
    public Object deleteBookmark(final String title, final String absolutePath,
            final String fileMimeType, final Continuation continuation) {
        // The same DeleteRowsCallable class also serves the page and recent-file DAOs, which pass
        // 1 and 2 where this passes 0.
        return AppUtils.executeTransactionInCoroutine(__db, new DeleteRowsCallable(0, this, title, absolutePath, fileMimeType), continuation);
    }

    @Override
    public Object getBookmark(final String title, final String absolutePath,
            final String fileMimeType, final Continuation continuation) {
        // The three placeholders are bound in order to title, path and MIME type, and title is
        // compared with the fileName column. The pooled query is acquired per call and released in
        // the finally below, after its cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from bookmarks where fileName=? and absolutePath=? and fileMimeType=?", 3);
        _statement.bindString(1, title);
        _statement.bindString(2, absolutePath);
        _statement.bindString(3, fileMimeType);
        return AppUtils.executeQueryInCoroutine(__db, new android.os.CancellationSignal(), () -> {
            final android.database.Cursor query = app.work.QueryHelper.query(__db, _statement);
            try {
                // count(*) yields one row, so moveToFirst normally succeeds and the 0 fallback
                // only covers an empty cursor; e.g. two matching bookmarks give 2 and none gives
                // 0.
                return query.moveToFirst() ? query.getInt(0) : 0;
            } finally {
                // Closing the cursor and then releasing the query here means the statement built
                // for this call is used exactly once.
                query.close();
                _statement.release();
            }
        }, continuation);
    }

    @Override
    public LiveData getAllBookmarks() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from bookmarks order by bId desc", 0);
        // Unlike getBookmark, the statement is not released here: the LiveData re-runs the
        // callable after each bookmarks change, so the query must stay bound for as long as the
        // callable lives.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, new BookmarksQueryCallable(this, _statement, 1));
    }

    @Override
    public LiveData getBookmarks(final String mimeType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from bookmarks where fileMimeType=?  order by bId desc", 1);
        // A null mimeType is bound as SQL NULL, and because fileMimeType=NULL is never true in
        // SQL, the query then matches no rows.
        if (mimeType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mimeType);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, new BookmarksQueryCallable(this, _statement, 2));
    }

    @Override
    public Object updateBookmark(final String oldTitle, final String oldAbsolutePath,
            final String newTitle, final String newAbsolutePath, final String fileMimeType,
            final Continuation continuation) {
        return AppUtils.executeTransactionInCoroutine(__db, new UpdateStringsCallable(this, newTitle, newAbsolutePath, oldTitle, oldAbsolutePath, fileMimeType, 0), continuation);
    }

    @Override
    public LiveData getBookmarks(final String pdf, final String ppt) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from bookmarks where fileMimeType=? or fileMimeType=?  order by bId desc", 2);
        if (pdf == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, pdf);
        }
        if (ppt == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, ppt);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, new BookmarksQueryCallable(this, _statement, 3));
    }

    @Override
    public LiveData getBookmarks(final String docs, final String pdf,
            final String ppt, final String text, final String archive) {
        // Five OR-ed equality tests, each argument bound to its own placeholder in order; any null
        // argument simply matches nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from bookmarks where fileMimeType=? or fileMimeType=?  or fileMimeType=?  or fileMimeType=?  or fileMimeType=?  order by bId desc", 5);
        if (docs == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, docs);
        }
        if (pdf == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, pdf);
        }
        if (ppt == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, ppt);
        }
        if (text == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, text);
        }
        if (archive == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, archive);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, new BookmarksQueryCallable(this, _statement, 0));
    }
}
