/*
 * Inserts a single entity into the table that kind selects, using that DAO's database and
 * insertion adapter inside one transaction, and returns Unit. The caller must pair kind with the
 * matching DAO type, because dao is cast by kind.
 */
package app.insert;

import androidx.room.RoomDatabase;

import app.database.impl.BookmarksDaoImpl;
import app.database.impl.DocumentsPageDaoImpl;
import app.database.impl.RecentFilesDaoImpl;
import app.work.DelayedAction;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Inserts one entity in a transaction through its DAO's adapter: 1 bookmark, 2 page, 3 recent file. */
public final class EntityInsertCallable implements Callable<Object> {
    public final int kind;
    public final Object dao;
    public final Object entity;

    public EntityInsertCallable(final int kind, final Object dao, final Object entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        final RoomDatabase db;
        final DelayedAction adapter;
        // Any kind other than 1 or 2, including 3, casts dao to RecentFilesDaoImpl; a DAO of
        // another type fails with ClassCastException before any transaction begins.
        switch (kind) {
            case 1:
                db = ((BookmarksDaoImpl) dao).__db;
                adapter = ((BookmarksDaoImpl) dao).__insertionAdapterOfBookmarksEntity;
                break;
            case 2:
                db = ((DocumentsPageDaoImpl) dao).__db;
                adapter = ((DocumentsPageDaoImpl) dao).insertionAdapter;
                break;
            default:
                db = ((RecentFilesDaoImpl) dao).__db;
                adapter = ((RecentFilesDaoImpl) dao).insertionAdapter;
        }
        // The return inside try still runs finally: endTransaction commits after
        // setTransactionSuccessful, and rolls back when insert throws, so no partial insert is
        // kept.
        db.beginTransaction();
        try {
            adapter.insert(entity);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
