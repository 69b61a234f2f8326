/*
 * Runs a bookmarks query on the DAO's database and turns every row into a BookmarksEntity,
 * returning an ArrayList in cursor order. Column indices are resolved by name once, before the row
 * loop. The query object stays with the callable for its whole life, so each call reruns the same
 * bound query; only finalize releases it.
 */
package app.database.impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.preferences.AppPreferences;
import app.work.QueryHelper;

import com.telnebex.entities.BookmarksEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every bookmarks row of a LiveData query into a list. The statement is reused on each
 * refresh and released in finalize. The kind only tells the four queries apart.
 */
public final class BookmarksQueryCallable implements Callable<Object> {
    public final BookmarksDaoImpl dao;
    public final RoomSQLiteQuery _statement;
    public final int kind;

    public BookmarksQueryCallable(final BookmarksDaoImpl dao, final RoomSQLiteQuery _statement, final int kind) {
        this.dao = dao;
        this._statement = _statement;
        this.kind = kind;
    }

    @Override
    protected void finalize() {
        // finalize runs at a time the garbage collector chooses, or never, so the query's bound
        // arguments stay held until then.
        this._statement.release();
    }

    @Override
    public Object call() {
        final Cursor query = QueryHelper.query(dao.__db, _statement);
        try {
            final int colId = AppPreferences.getColumnIndex(query, "bId");
            final int colFileName = AppPreferences.getColumnIndex(query, "fileName");
            final int colFileSize = AppPreferences.getColumnIndex(query, "fileSize");
            final int colFileMimeType = AppPreferences.getColumnIndex(query, "fileMimeType");
            final int colFileDate = AppPreferences.getColumnIndex(query, "fileDate");
            final int colParentFile = AppPreferences.getColumnIndex(query, "parentFile");
            final int colAbsolutePath = AppPreferences.getColumnIndex(query, "absolutePath");
            final int colSizeInDigit = AppPreferences.getColumnIndex(query, "sizeInDigit");
            final int colIsBookmarked = AppPreferences.getColumnIndex(query, "isBookmarked");
            // Presizing to the row count avoids regrowth. A query with no rows returns an empty
            // list, not null.
            final ArrayList<BookmarksEntity> list = new ArrayList<BookmarksEntity>(query.getCount());
            while (query.moveToNext()) {
                // The arguments must follow BookmarksEntity's constructor order: the long id, the
                // six text columns, the long size, and then the bookmarked flag read as an int.
                list.add(new BookmarksEntity(query.getLong(colId),
                        query.getString(colFileName),
                        query.getString(colFileSize),
                        query.getString(colFileMimeType),
                        query.getString(colFileDate),
                        query.getString(colParentFile),
                        query.getString(colAbsolutePath),
                        query.getLong(colSizeInDigit),
                        query.getInt(colIsBookmarked)));
            }
            return list;
        } finally {
            // The cursor is closed even if a getter throws. The query object itself stays open for
            // the next call.
            query.close();
        }
    }
}
