package app.notify

import android.content.Context
import android.content.SharedPreferences

/** The stored push message: "update_msg", "is_cancelable" and "app_url" in the app's preferences. */
class MessageCache(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE)

    companion object {
        @JvmField
        var instance: MessageCache? = null
    }
}
