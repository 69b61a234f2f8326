/*
 * Supplies the SQL text for writes to documents_page, picking one of three statements by the kind
 * fixed at construction.
 */
package app.database.impl;

import androidx.room.RoomDatabase;

import app.statements.SharedStatement;

public final class DocumentsPageWriteStatement extends SharedStatement {
    // selects which statement this instance prepares
    public final int kind;

    public DocumentsPageWriteStatement(final RoomDatabase db, final int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            // Five placeholders: the new title and path first, then the old title, old path and
            // MIME type that select the row.
            case 0: {
                return "update documents_page set title=?, absolutePath=? where title=? and absolutePath=? and mimeType=?";
            }
            case 1: {
                return "update documents_page set page_number=? where title=? and absolutePath=? and mimeType=?";
            }
            // Any kind other than 0 or 1, including a negative one, lands here and yields the
            // delete.
            default: {
                return "delete from documents_page where title=? and absolutePath=? and mimeType=?";
            }
        }
    }
}
