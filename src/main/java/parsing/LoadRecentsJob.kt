package parsing

import com.google.gson.Gson

/** Reads the JSON form of a document a shortcut carries. */
class LoadRecentsJob {
    fun <T> fromJson(type: Class<T>, json: String?): T? = Gson().fromJson(json, type)
}
