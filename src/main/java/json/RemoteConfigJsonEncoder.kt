package json

import com.google.gson.Gson

/** Writes a value as the JSON the remote-config defaults hold. */
class RemoteConfigJsonEncoder {
    fun toJson(value: Any): String = Gson().toJson(value)
}
