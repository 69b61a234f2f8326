/*
 * Supplies the concrete database. createOpenHelper wires up a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the three tables. The invalidation tracker watches the same
 * three tables, so LiveData queries run again after writes. Each DAO accessor creates its
 * implementation once, passes it this database and then reuses it. clearAllTables empties every
 * table in one transaction and then compacts the file. Table and column definitions in
 * createAllTables, onValidateSchema and the tracker must agree with the entities, or the open
 * fails validation.
 */
package com.telnebex.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.impl.BookmarksDaoImpl;
import app.database.impl.DocumentsPageDaoImpl;
import app.database.impl.RecentFilesDaoImpl;

import com.telnebex.dao.BookmarksDao;
import com.telnebex.dao.DocumentsPageDao;
import com.telnebex.dao.RecentFilesDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room generates for DocumentsDatabase: schema version 1 with the bookmarks,
 * recent_files and documents_page tables. Room.databaseBuilder finds it by its name.
 */
public final class DocumentsDatabase_Impl extends DocumentsDatabase {
    /**
     * Volatile, so a DAO assigned inside the synchronized block of its accessor is seen fully
     * built by threads that read it without the lock.
     */
    private volatile DocumentsPageDao _documentsPageDao;
    private volatile RecentFilesDao _recentFilesDao;
    private volatile BookmarksDao _bookmarksDao;

    /**
     * Room calls this when it initialises the database; the returned helper opens the file named
     * in config when it is first used.
     */
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate's 1 is the schema version. When the file on disk has another version, Room
        // looks for a migration, and getAutoMigrations below supplies none. The two hash arguments
        // must equal the hash written to room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Every column is NOT NULL and each integer id is the primary key;
                // onValidateSchema expects exactly these columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`bId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `fileMimeType` TEXT NOT NULL, `fileDate` TEXT NOT NULL, `parentFile` TEXT NOT NULL, `absolutePath` TEXT NOT NULL, `sizeInDigit` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, PRIMARY KEY(`bId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_files` (`rId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `fileMimeType` TEXT NOT NULL, `fileDate` TEXT NOT NULL, `parentFile` TEXT NOT NULL, `absolutePath` TEXT NOT NULL, `sizeInDigit` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, PRIMARY KEY(`rId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `documents_page` (`pId` INTEGER NOT NULL, `title` TEXT NOT NULL, `absolutePath` TEXT NOT NULL, `page_number` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, PRIMARY KEY(`pId`))");
                // Room keeps the identity hash in room_master_table and compares it on every open
                // to catch a schema that changed without a version bump.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // INSERT OR REPLACE keeps a single master row no matter how often the tables are
                // created.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '346850258a5dd5c3e455c09c7bbb6aaa')");
            }

            // Used when Room migrates destructively: every row in the three tables is lost before
            // they are created again.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
                db.execSQL("DROP TABLE IF EXISTS `recent_files`");
                db.execSQL("DROP TABLE IF EXISTS `documents_page`");
                // The null check covers a database built without callbacks; each registered
                // callback is told after the drop.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs only when the file is first created, after createAllTables, so callbacks can
            // fill the empty tables.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The connection is stored first, so the tracker setup and the callbacks below
                // already see a usable database.
                mDatabase = db;
                // Sets up the change tracking that the LiveData queries depend on; without it
                // observers would not be refreshed after writes.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Room removes any FTS sync triggers before migrating; none of the three tables
                // here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing runs after a migration for these tables.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Checks each table on disk against the expected columns in this order: bookmarks,
            // recent_files, documents_page. It stops at the first mismatch with a message giving
            // both forms, and Room then refuses to open the database.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(9);
                // The arguments are the name, the type affinity, not-null, the position in the
                // primary key (1 for the id, 0 for the other columns), the default value and the
                // origin.
                _columnsBookmarks.put("bId", new TableInfo.Column("bId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("fileSize", new TableInfo.Column("fileSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("fileMimeType", new TableInfo.Column("fileMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("fileDate", new TableInfo.Column("fileDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("parentFile", new TableInfo.Column("parentFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("absolutePath", new TableInfo.Column("absolutePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("sizeInDigit", new TableInfo.Column("sizeInDigit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so adding either to an entity also
                // means changing these empty sets.
                final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table's actual columns, keys and indices from SQLite.
                final TableInfo _existingBookmarks = TableInfo.read(db, "bookmarks");
                // Equality compares the name, columns, foreign keys and indices; for example, a
                // bookmarks table without isBookmarked fails here.
                if (!_infoBookmarks.equals(_existingBookmarks)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.telnebex.entities.BookmarksEntity).\n Expected:\n" + _infoBookmarks + "\n Found:\n" + _existingBookmarks);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentFiles = new HashMap<String, TableInfo.Column>(9);
                _columnsRecentFiles.put("rId", new TableInfo.Column("rId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("fileSize", new TableInfo.Column("fileSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("fileMimeType", new TableInfo.Column("fileMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("fileDate", new TableInfo.Column("fileDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("parentFile", new TableInfo.Column("parentFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("absolutePath", new TableInfo.Column("absolutePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("sizeInDigit", new TableInfo.Column("sizeInDigit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentFiles.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoRecentFiles = new TableInfo("recent_files", _columnsRecentFiles, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingRecentFiles = TableInfo.read(db, "recent_files");
                if (!_infoRecentFiles.equals(_existingRecentFiles)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_files(com.telnebex.entities.RecentFilesEntity).\n Expected:\n" + _infoRecentFiles + "\n Found:\n" + _existingRecentFiles);
                }
                final HashMap<String, TableInfo.Column> _columnsDocumentsPage = new HashMap<String, TableInfo.Column>(5);
                _columnsDocumentsPage.put("pId", new TableInfo.Column("pId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocumentsPage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocumentsPage.put("absolutePath", new TableInfo.Column("absolutePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocumentsPage.put("page_number", new TableInfo.Column("page_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDocumentsPage.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoDocumentsPage = new TableInfo("documents_page", _columnsDocumentsPage, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingDocumentsPage = TableInfo.read(db, "documents_page");
                if (!_infoDocumentsPage.equals(_existingDocumentsPage)) {
                    return new RoomOpenHelper.ValidationResult(false, "documents_page(com.telnebex.entities.DocumentsPageEntity).\n Expected:\n" + _infoDocumentsPage + "\n Found:\n" + _existingDocumentsPage);
                }
                // All three tables matched, so the open continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "346850258a5dd5c3e455c09c7bbb6aaa", "346850258a5dd5c3e455c09c7bbb6aaa");
        // The helper configuration takes the file name and the callback; a null name in config
        // would give an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory set on the builder, the framework SQLite helper by default, creates the
        // actual helper.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * There are no FTS shadow tables and no views, so both maps stay empty.
     */
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // A table missing from this list would leave the LiveData queries over it without updates
        // after writes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarks", "recent_files", "documents_page");
    }

    /**
     * Deletes every row but keeps the schema and the master row.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `bookmarks`");
            _db.execSQL("DELETE FROM `recent_files`");
            _db.execSQL("DELETE FROM `documents_page`");
            super.setTransactionSuccessful();
        } finally {
            // Running endTransaction in finally ends the transaction even when a delete throws,
            // and in that case nothing is committed.
            super.endTransaction();
            // A full WAL checkpoint copies the log back into the main file, so VACUUM below can
            // shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // around this call is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO to the converter classes it needs; Room checks this against the converters
     * added on the builder.
     */
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // None of the DAOs uses a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DocumentsPageDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentFilesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BookmarksDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * There are no auto-migration specs, so the builder needs none.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * There are no auto-migrations, so a version change relies only on migrations added on the
     * builder.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    /**
     * Double-checked locking: the read without the lock serves the usual case, and the second
     * check inside the lock stops two threads from each creating a DocumentsPageDaoImpl.
     */
    @Override
    public DocumentsPageDao documentsDAO() {
        if (_documentsPageDao != null) {
            return _documentsPageDao;
        }
        synchronized (this) {
            if (_documentsPageDao == null) {
                _documentsPageDao = new DocumentsPageDaoImpl(this);
            }
            return _documentsPageDao;
        }
    }

    /**
     * Follows the same pattern as documentsDAO, giving one RecentFilesDaoImpl per database.
     */
    @Override
    public RecentFilesDao recentFilesDAO() {
        if (_recentFilesDao != null) {
            return _recentFilesDao;
        }
        synchronized (this) {
            if (_recentFilesDao == null) {
                _recentFilesDao = new RecentFilesDaoImpl(this);
            }
            return _recentFilesDao;
        }
    }

    /**
     * Follows the same pattern, giving one BookmarksDaoImpl per database.
     */
    @Override
    public BookmarksDao bookmarkDAO() {
        if (_bookmarksDao != null) {
            return _bookmarksDao;
        }
        synchronized (this) {
            if (_bookmarksDao == null) {
                _bookmarksDao = new BookmarksDaoImpl(this);
            }
            return _bookmarksDao;
        }
    }

}
