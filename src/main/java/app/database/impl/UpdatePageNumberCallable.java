/*
 * Sets the stored page number of one documents_page entry. It borrows DocumentsPageDaoImpl's
 * shared page-number statement, binds the number and the title, path and MIME type keys, and runs
 * the update inside a database transaction. The statement goes back through release in an outer
 * finally, so it returns to the DAO even when the update itself throws.
 */
package app.database.impl;

import androidx.room.RoomDatabase;

import app.results.VoidResult;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdatePageNumberCallable implements Callable<Object> {
    public final DocumentsPageDaoImpl dao;
    public final int pageNumber;
    public final String title;
    public final String absolutePath;
    public final String mimeType;

    public UpdatePageNumberCallable(final DocumentsPageDaoImpl dao, final int pageNumber,
            final String title, final String absolutePath, final String mimeType) {
        this.dao = dao;
        this.pageNumber = pageNumber;
        this.title = title;
        this.absolutePath = absolutePath;
        this.mimeType = mimeType;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement acquire = dao.updatePageNumberStatement.acquire();
        final RoomDatabase __db = dao.__db;
        // Placeholder 1 is the new page number and 2 to 4 are the WHERE keys; the local title is
        // reused to hold each key in turn before it is bound.
        acquire.bindLong(1, pageNumber);
        String title = this.title;
        if (title == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, title);
        }
        title = absolutePath;
        if (title == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, title);
        }
        title = mimeType;
        if (title == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, title);
        }
        try {
            __db.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // change back.
                acquire.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            dao.updatePageNumberStatement.release(acquire);
        }
        // Returns a shared result instance instead of the number of rows changed, so a caller
        // cannot tell whether any row matched.
        return VoidResult.INSTANCE;
    }
}
