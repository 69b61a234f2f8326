/*
 * Converts recent_files query results for RecentFilesDaoImpl. Kind 0 maps every row into a list of
 * RecentFilesEntity for the LiveData built by getAllRecentDocuments, and any other kind reads a
 * single EXISTS column as a Boolean. The two kinds own their RoomSQLiteQuery differently: the
 * EXISTS branch releases it after its one run, while the list branch leaves it bound across
 * repeated calls and leaves the release to finalize. Both branches close the cursor in finally.
 */
package app.database.impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.preferences.AppPreferences;
import app.work.QueryHelper;

import com.telnebex.entities.RecentFilesEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentFilesQueryCallable implements Callable<Object> {
    /**
     * 0 selects the list mapping and is also the value finalize checks; every other value selects
     * the EXISTS mapping.
     */
    public final int kind;
    public final RecentFilesDaoImpl dao;
    public final RoomSQLiteQuery _statement;

    public RecentFilesQueryCallable(final RecentFilesDaoImpl dao, final RoomSQLiteQuery _statement, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this._statement = _statement;
    }

    // The LiveData query (kind 0) is reused on every refresh, so it is released only here
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0: {
                this._statement.release();
                return;
            }
            default: {
                // Other kinds already released their statement in call, so only the superclass
                // cleanup runs.
                super.finalize();
                return;
            }
        }
    }

    @Override
    public Object call() {
        final int kind = this.kind;
        final RecentFilesDaoImpl dao = this.dao;
        final RoomSQLiteQuery _statement = this._statement;
        switch (kind) {
            case 0: {
                // A released pooled query can be rebound by the next acquire, so this branch keeps
                // it for the next refresh instead of releasing it in finally.
                final Cursor query = QueryHelper.query(dao.__db, _statement);
                try {
                    final int colId = AppPreferences.getColumnIndex(query, "rId");
                    final int colFileName = AppPreferences.getColumnIndex(query, "fileName");
                    final int colFileSize = AppPreferences.getColumnIndex(query, "fileSize");
                    final int colFileMimeType = AppPreferences.getColumnIndex(query, "fileMimeType");
                    final int colFileDate = AppPreferences.getColumnIndex(query, "fileDate");
                    final int colParentFile = AppPreferences.getColumnIndex(query, "parentFile");
                    final int colAbsolutePath = AppPreferences.getColumnIndex(query, "absolutePath");
                    final int colSizeInDigit = AppPreferences.getColumnIndex(query, "sizeInDigit");
                    final int colIsBookmarked = AppPreferences.getColumnIndex(query, "isBookmarked");
                    // getCount presizes the list. moveToNext starts before the first row and
                    // visits every row in query order, so an empty table gives an empty list, not
                    // null.
                    final ArrayList<RecentFilesEntity> list = new ArrayList<RecentFilesEntity>(query.getCount());
                    while (query.moveToNext()) {
                        final long long1 = query.getLong(colId);
                        String fileName;
                        if (query.isNull(colFileName)) {
                            fileName = null;
                        } else {
                            fileName = query.getString(colFileName);
                        }
                        String fileSize;
                        if (query.isNull(colFileSize)) {
                            fileSize = null;
                        } else {
                            fileSize = query.getString(colFileSize);
                        }
                        String fileMimeType;
                        if (query.isNull(colFileMimeType)) {
                            fileMimeType = null;
                        } else {
                            fileMimeType = query.getString(colFileMimeType);
                        }
                        String fileDate;
                        if (query.isNull(colFileDate)) {
                            fileDate = null;
                        } else {
                            fileDate = query.getString(colFileDate);
                        }
                        String parentFile;
                        if (query.isNull(colParentFile)) {
                            parentFile = null;
                        } else {
                            parentFile = query.getString(colParentFile);
                        }
                        String absolutePath;
                        if (query.isNull(colAbsolutePath)) {
                            absolutePath = null;
                        } else {
                            absolutePath = query.getString(colAbsolutePath);
                        }
                        // sizeInDigit and isBookmarked are read directly with getLong and getInt,
                        // while the six text columns go through null checks. The arguments follow
                        // the entity constructor's order.
                        list.add(new RecentFilesEntity(long1,
                                fileName,
                                fileSize,
                                fileMimeType,
                                fileDate,
                                parentFile,
                                absolutePath,
                                query.getLong(colSizeInDigit),
                                query.getInt(colIsBookmarked)));
                    }
                    return list;
                }
                finally {
                    query.close();
                }
            }
            // For the select exists(...) built in checkRecentExists, SQLite returns one row with 0
            // or 1; e.g. a matching recent file gives 1, so the DAO call returns TRUE.
            default: {
                // EXISTS query: null when no row or a null value is returned
                final Cursor query = QueryHelper.query(dao.__db, _statement);
                try {
                    Boolean bool;
                    if (query.moveToFirst()) {
                        Integer n = null;
                        if (!query.isNull(0)) {
                            n = query.getInt(0);
                        }
                        if (n == null) {
                            bool = null;
                        } else {
                            bool = n.intValue() != 0;
                        }
                    } else {
                        bool = null;
                    }
                    return bool;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }
    }
}
