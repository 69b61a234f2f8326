/*
 * Empties a table through a shared prepared statement that it borrows from the DAO. The statement
 * runs inside a database transaction and is always handed back. The callable returns
 * Unit.INSTANCE, so a Kotlin caller that expects Unit gets its value.
 */
package app.cleanup;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.impl.RecentFilesDaoImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Empties recent_files in a transaction (RecentFilesDao.deleteAllRecentDocuments). */
public final class DeleteAllRecentsCallable implements Callable<Object> {
    public final RecentFilesDaoImpl dao;
    public final int kind;

    public DeleteAllRecentsCallable(final RecentFilesDaoImpl dao, final int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement statement = dao.deleteAllRecentsStatement.acquire();
        try {
            // endTransaction rolls back unless setTransactionSuccessful was reached, so if the
            // delete throws, the table is left unchanged.
            dao.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.__db.setTransactionSuccessful();
            } finally {
                dao.__db.endTransaction();
            }
        } finally {
            // The statement is returned even when the transaction fails, so later acquires can
            // reuse it.
            dao.deleteAllRecentsStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
