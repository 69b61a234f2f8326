/*
 * Implements the document-page data-access interface over the documents_page table, which holds a
 * page_number for each title, path and MIME type. Writes go through callables run by
 * AppUtils.executeTransactionInCoroutine. The two lookups bind a three-placeholder query and pass
 * it to PageQueryCallable through AppUtils.executeQueryInCoroutine with a fresh
 * CancellationSignal. In PageQueryCallable, kind 0 turns an EXISTS result into a Boolean and kind
 * 1 maps the first matching row to a DocumentsPageEntity. Both kinds release the query afterwards,
 * so each statement built here serves one call only.
 */
package app.database.impl;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;
import app.insert.EntityInsertCallable;
import app.utils.AppUtils;
import app.work.DelayedAction;

import com.telnebex.dao.DocumentsPageDao;
import com.telnebex.entities.DocumentsPageEntity;

public final class DocumentsPageDaoImpl implements DocumentsPageDao {
    public final RoomDatabase __db;
    public final DelayedAction insertionAdapter;
    public final DocumentsPageWriteStatement updateTitleStatement;
    public final DocumentsPageWriteStatement updatePageNumberStatement;
    public final DocumentsPageWriteStatement deletePageStatement;

    public DocumentsPageDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapter = new DelayedAction(this, __db, 8);
        // Kinds 0, 1 and 2 select the title/path update, the page-number update and the delete in
        // DocumentsPageWriteStatement.createQuery; any other value would also give the delete.
        this.updateTitleStatement = new DocumentsPageWriteStatement(__db, 0);
        this.updatePageNumberStatement = new DocumentsPageWriteStatement(__db, 1);
        this.deletePageStatement = new DocumentsPageWriteStatement(__db, 2);
    }

    @Override
    public Object addPdfPage(final DocumentsPageEntity documentsPageEntity,
            final Continuation continuation) {
        return AppUtils.executeTransactionInCoroutine(__db, new EntityInsertCallable(2, this, documentsPageEntity), continuation);
    }

    @Override
    public Object checkPageExists(final String title, final String absolutePath,
            final String mimeType, final Continuation continuation) {
        // Unlike BookmarksDaoImpl.getBookmark, every argument is null-checked. A null is bound as
        // SQL NULL, which never equals a column value, so the EXISTS result is then false.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select EXISTS(select title from documents_page where title=? and absolutePath=? and mimeType=?)", 3);
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        if (absolutePath == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, absolutePath);
        }
        if (mimeType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, mimeType);
        }
        return AppUtils.executeQueryInCoroutine(__db, new CancellationSignal(), new PageQueryCallable(this, _statement, 0), continuation);
    }

    @Override
    public Object deletePageDetails(final String title, final String absolutePath,
            final String mimeType, final Continuation continuation) {
        return AppUtils.executeTransactionInCoroutine(__db, new DeleteRowsCallable(1, this, title, absolutePath, mimeType), continuation);
    }

    @Override
    public Object getPageDetails(final String oldTitle, final String oldAbsolutePath,
            final String fileMimeType, final Continuation continuation) {
        // The old-prefixed parameters are only match keys. The callable turns the first matching
        // row into the result and returns null when nothing matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from documents_page where title=? and absolutePath=? and mimeType=?", 3);
        if (oldTitle == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, oldTitle);
        }
        if (oldAbsolutePath == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, oldAbsolutePath);
        }
        if (fileMimeType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, fileMimeType);
        }
        return AppUtils.executeQueryInCoroutine(__db, new CancellationSignal(), new PageQueryCallable(this, _statement, 1), continuation);
    }

    @Override
    public Object updatePageNumber(String title, String absolutePath, int pageNumber,
            String mimeType, Continuation continuation) {
        // The callable takes pageNumber first, matching placeholder 1 of the page-number UPDATE,
        // followed by the title, path and MIME type used in its WHERE clause.
        return AppUtils.executeTransactionInCoroutine(__db, new UpdatePageNumberCallable(this, pageNumber, title, absolutePath, mimeType), continuation);
    }

    @Override
    public Object updatePageTitle(String oldTitle, String oldAbsolutePath, String newTitle,
            String newAbsolutePath, String mimeType, Continuation continuation) {
        // Arguments go new-before-old, the same order as the placeholders of kind 0 in
        // DocumentsPageWriteStatement: set title and absolutePath, then where title, absolutePath
        // and mimeType.
        return AppUtils.executeTransactionInCoroutine(__db, new UpdateStringsCallable(this, newTitle, newAbsolutePath, oldTitle, oldAbsolutePath, mimeType, 1), continuation);
    }
}
