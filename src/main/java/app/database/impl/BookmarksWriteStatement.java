package app.database.impl;

import androidx.room.RoomDatabase;

import app.statements.SharedStatement;

/**
 * Prepared write statements for bookmarks: kind 0 renames (new name and path first, then the old
 * name, path and type), any other kind deletes one bookmark.
 */
public final class BookmarksWriteStatement extends SharedStatement {
    public final int kind;

    public BookmarksWriteStatement(final RoomDatabase db, final int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (this.kind == 0) {
            return "update bookmarks set fileName=?, absolutePath=? where fileName=? and absolutePath=? and fileMimeType=?";
        }
        return "delete from bookmarks where fileName=? and absolutePath=? and fileMimeType=?";
    }
}
