/*
 * Chooses a DAO by kind and passes its update statement and five strings to
 * DeleteRowsCallable.run, which binds them by position and runs them in one transaction. Any kind
 * other than 0 or 1 takes the recent-files branch. Because binding is purely positional, a
 * statement whose placeholders are ordered differently would update the wrong rows, or none,
 * without any error.
 */
package app.database.impl;

import java.util.concurrent.Callable;

/**
 * Renames the rows of one name, path and type in a transaction: kind 0 bookmarks, 1 documents_page,
 * 2 recent_files. New values are bound first, as in the statements' SET-then-WHERE order.
 */
public final class UpdateStringsCallable implements Callable<Object> {
    public final Object dao;
    public final String newTitle;
    public final String newAbsolutePath;
    public final String oldTitle;
    public final String oldAbsolutePath;
    public final String mimeType;
    public final int kind;

    public UpdateStringsCallable(final Object dao, final String newTitle, final String newAbsolutePath,
            final String oldTitle, final String oldAbsolutePath, final String mimeType, final int kind) {
        this.dao = dao;
        this.newTitle = newTitle;
        this.newAbsolutePath = newAbsolutePath;
        this.oldTitle = oldTitle;
        this.oldAbsolutePath = oldAbsolutePath;
        this.mimeType = mimeType;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                // run binds a null string as SQL NULL, and an = comparison with NULL matches no
                // row, so a null old name or path updates nothing.
                return DeleteRowsCallable.run(((BookmarksDaoImpl) dao).__db, ((BookmarksDaoImpl) dao).clearStatement,
                        newTitle, newAbsolutePath, oldTitle, oldAbsolutePath, mimeType);
            case 1:
                return DeleteRowsCallable.run(((DocumentsPageDaoImpl) dao).__db, ((DocumentsPageDaoImpl) dao).updateTitleStatement,
                        newTitle, newAbsolutePath, oldTitle, oldAbsolutePath, mimeType);
            default:
                return DeleteRowsCallable.run(((RecentFilesDaoImpl) dao).__db, ((RecentFilesDaoImpl) dao).updateRecentStatement,
                        newTitle, newAbsolutePath, oldTitle, oldAbsolutePath, mimeType);
        }
    }
}
