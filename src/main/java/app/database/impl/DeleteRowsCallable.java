/*
 * Chooses one of three DAOs by kind, casts the untyped dao to that class, and passes the DAO's
 * database and shared statement to run along with name, path and MIME type. Any kind other than 0
 * or 1 takes the recent-files branch. A dao of the wrong class fails with ClassCastException.
 * UpdateStringsCallable also uses run, passing five strings.
 */
package app.database.impl;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the rows of one name, path and type in a transaction: kind 0 bookmarks, 1 documents_page,
 * 2 recent_files.
 */
public final class DeleteRowsCallable implements Callable<Object> {
    public final int kind;
    public final Object dao;
    public final String name;
    public final String absolutePath;
    public final String mimeType;

    public DeleteRowsCallable(final int kind, final Object dao, final String name, final String absolutePath,
            final String mimeType) {
        this.kind = kind;
        this.dao = dao;
        this.name = name;
        this.absolutePath = absolutePath;
        this.mimeType = mimeType;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return run(((BookmarksDaoImpl) dao).__db, ((BookmarksDaoImpl) dao).deleteStatement, name, absolutePath, mimeType);
            case 1:
                return run(((DocumentsPageDaoImpl) dao).__db, ((DocumentsPageDaoImpl) dao).deletePageStatement, name, absolutePath, mimeType);
            default:
                return run(((RecentFilesDaoImpl) dao).__db, ((RecentFilesDaoImpl) dao).deleteRecentStatement, name, absolutePath, mimeType);
        }
    }

    /** Binds the values in order (null as SQL NULL) and runs the statement in a transaction. */
    static Object run(final RoomDatabase db, final SharedSQLiteStatement shared, final String... values) {
        final SupportSQLiteStatement statement = shared.acquire();
        // SQLite parameters are 1-based, so values (a, null, c) become bindString(1, a),
        // bindNull(2) and bindString(3, c).
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
        // Binding happens before the transaction starts, so the order of values is the only thing
        // that matches them to the statement's placeholders.
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The statement goes back to its SharedSQLiteStatement even when the update throws.
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
