/*
 * Runs a documents_page query on the database held by DocumentsPageDaoImpl and converts the cursor
 * into the value the DAO returns. Kind 0 expects a single integer column and yields a Boolean or
 * null. Any other kind maps the first row's pId, title, absolutePath, page_number and mimeType
 * columns into a DocumentsPageEntity, or gives null when no row comes back. Both branches close
 * the cursor and release the RoomSQLiteQuery in finally, so an instance serves a single call.
 */
package app.database.impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.preferences.AppPreferences;
import app.work.QueryHelper;

import com.telnebex.entities.DocumentsPageEntity;

import java.util.concurrent.Callable;

public final class PageQueryCallable implements Callable<Object> {
    /**
     * 0 selects the EXISTS mapping; every other value selects the entity mapping.
     */
    public final int kind;
    public final DocumentsPageDaoImpl dao;
    public final RoomSQLiteQuery _statement;

    public PageQueryCallable(final DocumentsPageDaoImpl dao, final RoomSQLiteQuery _statement, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        final int kind = this.kind;
        final DocumentsPageDaoImpl dao = this.dao;
        final RoomSQLiteQuery _statement = this._statement;
        switch (kind) {
            case 0: {
                // EXISTS query: null when no row or a null value is returned
                final Cursor query = QueryHelper.query(dao.__db, _statement);
                try {
                    Boolean bool;
                    // In SQLite, EXISTS always yields one row holding 0 or 1, so this normally
                    // gives TRUE or FALSE; e.g. a matching page row gives 1 and so TRUE.
                    if (query.moveToFirst()) {
                        Integer n = null;
                        if (!query.isNull(0)) {
                            n = query.getInt(0);
                        }
                        if (n == null) {
                            bool = null;
                        } else {
                            bool = n.intValue() != 0;
                        }
                    } else {
                        bool = null;
                    }
                    return bool;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
            default: {
                final Cursor query = QueryHelper.query(dao.__db, _statement);
                try {
                    // Column indices are looked up by name, so the mapping follows whatever column
                    // order select * returns rather than assumed positions.
                    final int colId = AppPreferences.getColumnIndex(query, "pId");
                    final int colSizeInDigit = AppPreferences.getColumnIndex(query, "title");
                    final int colFilesDate = AppPreferences.getColumnIndex(query, "absolutePath");
                    final int colBookmark = AppPreferences.getColumnIndex(query, "page_number");
                    final int colPageCount = AppPreferences.getColumnIndex(query, "mimeType");
                    DocumentsPageEntity documentsPageEntity;
                    // Only the first row is read; if several rows share the same title, path and
                    // MIME type, the others are ignored.
                    if (query.moveToFirst()) {
                        final long long1 = query.getLong(colId);
                        String title;
                        if (query.isNull(colSizeInDigit)) {
                            title = null;
                        } else {
                            title = query.getString(colSizeInDigit);
                        }
                        String absolutePath;
                        if (query.isNull(colFilesDate)) {
                            absolutePath = null;
                        } else {
                            absolutePath = query.getString(colFilesDate);
                        }
                        // pId and page_number are read without the null checks that the three text
                        // columns get.
                        final int int1 = query.getInt(colBookmark);
                        String mimeType;
                        if (query.isNull(colPageCount)) {
                            mimeType = null;
                        } else {
                            mimeType = query.getString(colPageCount);
                        }
                        documentsPageEntity = new DocumentsPageEntity(long1, title, absolutePath, int1, mimeType);
                    } else {
                        documentsPageEntity = null;
                    }
                    return documentsPageEntity;
                }
                finally {
                    query.close();
                    _statement.release();
                }
            }
        }
    }
}
