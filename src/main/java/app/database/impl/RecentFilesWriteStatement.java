/*
 * Supplies the SQL text for writes to recent_files, choosing among four statements by the kind
 * fixed at construction.
 */
package app.database.impl;

import androidx.room.RoomDatabase;

import app.statements.SharedStatement;

public final class RecentFilesWriteStatement extends SharedStatement {
    // selects which statement this instance prepares
    public final int kind;

    public RecentFilesWriteStatement(final RoomDatabase db, final int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0: {
                // Five placeholders: the new name and path, then the old name, old path and MIME
                // type that pick the row.
                return "update recent_files set fileName=?, absolutePath=? where fileName=? and absolutePath=? and fileMimeType=?";
            }
            case 1: {
                // Matches on path and MIME type only, so every row sharing that pair gets the flag
                // whatever its fileName.
                return "update recent_files set isBookmarked=? where absolutePath=? and fileMimeType=?";
            }
            case 2: {
                return "delete from recent_files where fileName=? and absolutePath=? and fileMimeType=?";
            }
            // Kind 3 and any other unmatched value empty the whole table; this statement has no
            // placeholders.
            default: {
                return "delete from recent_files";
            }
        }
    }
}
