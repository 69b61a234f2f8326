/*
 * Inserts rows into one of three Room tables, chosen by kind: createQuery supplies the INSERT OR
 * REPLACE text, and bind fills its placeholders from one entity. Room's inherited insert methods
 * build the statement from createQuery and call bind once for each entity. Because of this, kind
 * must match the class of every entity passed. The two file tables share one column layout, so
 * both bind through bindFile.
 */
package app.work;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnebex.entities.BookmarksEntity;
import com.telnebex.entities.DocumentsPageEntity;
import com.telnebex.entities.RecentFilesEntity;

/**
 * The insertion adapters Room generates for the three DAOs, one class picked by kind: 7 bookmarks,
 * 8 documents_page, 9 recent_files. A row with an existing id is replaced.
 */
public final class DelayedAction extends EntityInsertionAdapter<Object> {
    public final Object dao;
    /**
     * Values 7 and 8 pick their own tables; every other value, not only 9, falls to recent_files
     * in both switches.
     */
    public final int kind;

    public DelayedAction(final Object dao, final RoomDatabase db, final int kind) {
        super(db);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `bookmarks` (`bId`,`fileName`,`fileSize`,`fileMimeType`,`fileDate`,`parentFile`,`absolutePath`,`sizeInDigit`,`isBookmarked`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `documents_page` (`pId`,`title`,`absolutePath`,`page_number`,`mimeType`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `recent_files` (`rId`,`fileName`,`fileSize`,`fileMimeType`,`fileDate`,`parentFile`,`absolutePath`,`sizeInDigit`,`isBookmarked`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Each case casts entity to the class its kind stores, so an entity of another class
        // throws ClassCastException before anything is bound.
        switch (kind) {
            case 7: {
                final BookmarksEntity e = (BookmarksEntity) entity;
                bindFile(statement, e.getBId(), e.getFileName(), e.getFileSize(), e.getFileMimeType(), e.getFileDate(),
                        e.getParentFile(), e.getAbsolutePath(), e.getSizeInDigit(), e.isBookmarked());
                return;
            }
            case 8: {
                final DocumentsPageEntity e = (DocumentsPageEntity) entity;
                // Placeholders are numbered from 1 in the query's column order, so pId goes to 1
                // and mimeType goes to 5.
                statement.bindLong(1, e.getPId());
                statement.bindString(2, e.getTitle());
                statement.bindString(3, e.getAbsolutePath());
                statement.bindLong(4, e.getPage_number());
                statement.bindString(5, e.getMimeType());
                return;
            }
            default: {
                final RecentFilesEntity e = (RecentFilesEntity) entity;
                bindFile(statement, e.getRId(), e.getFileName(), e.getFileSize(), e.getFileMimeType(), e.getFileDate(),
                        e.getParentFile(), e.getAbsolutePath(), e.getSizeInDigit(), e.isBookmarked());
            }
        }
    }

    /**
     * Serves both bookmarks and recent_files, whose queries list the same nine columns, starting
     * with each table's own id column.
     */
    private static void bindFile(final SupportSQLiteStatement statement, final long id, final String fileName,
            final String fileSize, final String fileMimeType, final String fileDate, final String parentFile,
            final String absolutePath, final long sizeInDigit, final int isBookmarked) {
        statement.bindLong(1, id);
        statement.bindString(2, fileName);
        statement.bindString(3, fileSize);
        statement.bindString(4, fileMimeType);
        statement.bindString(5, fileDate);
        statement.bindString(6, parentFile);
        statement.bindString(7, absolutePath);
        statement.bindLong(8, sizeInDigit);
        // isBookmarked is an int widened to long; SQLite has no boolean type, so the flag is
        // stored as an integer.
        statement.bindLong(9, isBookmarked);
    }
}
