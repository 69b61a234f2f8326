package com.notifications.firebase.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.notify.AdNotificationRunnable
import app.notify.MessageCache
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the app's Firebase messages: an update message ("update_msg") is stored for the update
 * dialog at the next start; an ad message ("app_url") posts the ad notification.
 */
class MessagingService : FirebaseMessagingService() {

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var messageCache: MessageCache? = null
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val cache = messageCache ?: MessageCache(applicationContext).also { messageCache = it }
        val updateMsg = data["update_msg"]
        if (updateMsg != null) {
            cache.prefs.edit()
                .putString("update_msg", updateMsg)
                .putBoolean("is_cancelable", data["is_cancelable"].toBoolean())
                .putString("app_url", data["app_url"] ?: "")
                .apply()
            return
        }
        val appUrl = data["app_url"] ?: return
        // The settings screen's notifications switch (on until first written).
        if (!cache.prefs.getBoolean("notifications", true)) return
        Handler(Looper.getMainLooper()).post(
            AdNotificationRunnable(
                appUrl,
                applicationContext,
                data["title"] ?: "",
                data["short_desc"] ?: "",
                data["long_desc"],
                (data["id"] ?: "1").toInt(),
                data["icon"] ?: "",
                data["feature"] ?: ""
            )
        )
    }
}
