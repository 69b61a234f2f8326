package datasource

import android.content.Context

/** The documents data source Koin keeps as a singleton; it holds the application context. */
class DocumentsDataSource(val context: Context)
