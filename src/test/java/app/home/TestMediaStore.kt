/*
 * In-memory content provider standing in for the media provider in Robolectric tests. Each
 * instance owns a private SQLite database with one files table holding the MediaStore.Files
 * columns the tests use. query, insert and update act on that table whatever the uri, and delete
 * looks only for a trailing row id. install() prepares external storage and permissions and
 * registers an instance under the media authority. add() then writes a real file under the
 * external Documents directory and inserts its row, so file contents and rows agree.
 */
package app.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.io.File

/** The "media" provider for tests: MediaStore.Files rows in SQLite, over real files in external storage. */
class TestMediaStore : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) gives an in-memory database, so each provider instance starts
     * with an empty table and row ids from 1.
     */
    private val db = SQLiteDatabase.create(null).apply {
        // Column names match the MediaStore.Files column names, so projections, selections and
        // sort orders written for the media provider run here unchanged.
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT)")
    }

    override fun onCreate() = true
    /**
     * The uri is ignored, and the caller's sortOrder goes straight into ORDER BY, which is how
     * sort settings such as _size reach the result.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        SQLiteQueryBuilder().apply { tables = "files" }.query(db, projection, selection, args, null, null, sortOrder)
    /**
     * The new row id is appended to the given uri, so the first insert into an empty table returns
     * the uri ending in /1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
    /** A uri ending in a row id (as the media scanner reports) deletes that row alone, as the device's provider does. */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        uri.lastPathSegment?.toLongOrNull()?.let { db.delete("files", "_id=?", arrayOf(it.toString())) } ?: db.delete("files", selection, args)
    /**
     * Updates ignore the uri and apply the selection to the whole table.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = db.update("files", values, selection, args)
    override fun getType(uri: Uri): String? = null

    companion object {
        /** Registers the provider and grants all-files access. */
        fun install(): TestMediaStore {
            val app = RuntimeEnvironment.getApplication()
            // Adds the external storage directory to Robolectric's external dirs before add()
            // writes any file there.
            org.robolectric.shadows.ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
            // Maps the process uid to this package, so checks that look up the calling uid resolve
            // to the app.
            Shadows.shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
            // Grants both storage permissions, so code that checks for all-files or read access
            // goes ahead.
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            // Registering last makes the provider reachable under MediaStore.AUTHORITY only once
            // storage and permissions are set. The returned instance is the one tests call add()
            // on.
            return Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** Writes a file of [size] bytes under external storage and adds its MediaStore row. */
        fun TestMediaStore.add(name: String, mime: String, size: Int = 10, modifiedSeconds: Long = 1_700_000_000, bytes: ByteArray? = null): File {
            // Files go under Documents/ in external storage. Two adds with the same name write one
            // file but insert two rows.
            val file = File(Environment.getExternalStorageDirectory(), "Documents/$name")
            file.parentFile!!.mkdirs()
            // Explicit bytes take precedence over size. "not a pdf".toByteArray() writes 9 bytes,
            // and otherwise size zero bytes are written.
            file.writeBytes(bytes ?: ByteArray(size))
            insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("_data", file.absolutePath); put("title", name.substringBeforeLast('.')); put("_display_name", name)
                // _size is read back from the file, so it matches the bytes actually written.
                // title drops the last extension ("b-report.pdf" gives "b-report"). Both dates
                // take modifiedSeconds, so sorting by either gives the same order.
                put("_size", file.length()); put("date_added", modifiedSeconds); put("date_modified", modifiedSeconds); put("mime_type", mime)
            })
            return file
        }
    }
}
