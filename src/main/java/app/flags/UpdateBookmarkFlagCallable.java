/*
 * Runs one update through the recent-files DAO's shared updateBookmark statement. It binds the
 * flag, path and MIME type to the statement's three parameters, executes the statement inside a
 * database transaction and hands the statement back to the DAO. It returns Unit as its result.
 */
package app.flags;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.impl.RecentFilesDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Sets isBookmarked on the recent_files rows of one path and type, in a transaction. */
public final class UpdateBookmarkFlagCallable implements Callable<Object> {
    public final RecentFilesDaoImpl dao;
    public final int flag;
    public final String absolutePath;
    public final String fileMimeType;

    public UpdateBookmarkFlagCallable(final RecentFilesDaoImpl dao, final int flag, final String absolutePath,
            final String fileMimeType) {
        this.dao = dao;
        this.flag = flag;
        this.absolutePath = absolutePath;
        this.fileMimeType = fileMimeType;
    }

    @Override
    public Object call() {
        // acquire borrows the DAO's prepared statement; the outer finally releases it even when
        // binding or the update throws, so the DAO can hand the statement out again.
        final SupportSQLiteStatement statement = dao.updateBookmarkStatement.acquire();
        statement.bindLong(1, flag);
        // bindString takes no null, so a null path or type is bound as SQL NULL through bindNull
        // instead.
        if (absolutePath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, absolutePath);
        }
        if (fileMimeType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fileMimeType);
        }
        try {
            // setTransactionSuccessful before endTransaction commits the update; if
            // executeUpdateDelete throws, endTransaction runs without it and the update is rolled
            // back.
            dao.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
            }
        } finally {
            dao.updateBookmarkStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
