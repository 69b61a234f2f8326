/*
 * Builds a DocumentsDatabase for tests in which queries and LiveData updates run on the calling
 * thread. open makes the architecture task executor run each task in place and report the main
 * thread, and gives Room direct executors. repository wraps the three DAOs in a
 * DocumentsViewModel.
 */
package app.documents.coroutines

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.telnebex.database.DocumentsDatabase
import java.util.concurrent.Executor

/** Opens the app's DocumentsDatabase (in memory, or in a file by name) with work run in place. */
object DocumentsDb {
    private val direct = Executor { it.run() }

    fun open(name: String? = null): DocumentsDatabase {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val context = RuntimeEnvironment.getApplication() as Context
        // Without a name the database lives in memory and is gone on close; with one it is a file
        // that can be opened again to read saved rows.
        val builder = if (name == null) Room.inMemoryDatabaseBuilder(context, DocumentsDatabase::class.java)
        else Room.databaseBuilder(context, DocumentsDatabase::class.java, name)
        return builder.allowMainThreadQueries().setQueryExecutor(direct).setTransactionExecutor(direct).build()
    }

    fun repository(db: DocumentsDatabase) =
        DocumentsViewModel(pageDao = db.documentsDAO(), recentFilesDao = db.recentFilesDAO(), bookmarkDao = db.bookmarkDAO())
}

/** The value a Room LiveData holds once observed. */
fun <T> LiveData<T>.current(): T {
    // Relies on the in-place executors: observing starts Room's query and delivers its result
    // before observeForever returns, so the observer can be removed at once; if nothing arrived,
    // the !! throws.
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    removeObserver(observer)
    return value!!
}
