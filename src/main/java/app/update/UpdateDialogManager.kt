/*
 * Gathers the permission-dialog and update-dialog helpers as static companion functions, beside an
 * instance that holds a mode and creates MenuBinding defaults. Every permission entry point ends
 * in newPermissionDialog. It writes the flags and callback onto AppFlags itself rather than onto
 * the new object, so each later call replaces them. showUpdateDialog passes the context to
 * MessagingService, changes topic subscriptions, reuses or creates the MessageCache singleton, and
 * shows a dialog only when a non-empty update message is stored.
 */
package app.update

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.google.firebase.messaging.FirebaseMessaging
import com.notifications.firebase.services.MessagingService

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

import f9.AppFlags

import app.views.PrefsStore

import app.home.HomeClickListener as DispatchClickListener

import app.notify.MessageCache

import k9.InstanceFactory

import app.utils.AppUtils

/**
 * The primary constructor keeps mode as given, defaulting to 1. The two-argument form maps it
 * first: (13, 0) gives mode 2, while (12, 0) keeps 12.
 */
class UpdateDialogManager(@JvmField var mode: Int = 1) : LoadRecentsJob, InstanceFactory {

    /** Keeps modes 12, 14 to 16 and 19 to 29; every other mode becomes 2. */
    constructor(mode: Int, ignored: Int) : this(
        when (mode) {
            12, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> mode
            else -> 2
        }
    )

    override fun createDefault(): Any = MenuBinding()

    companion object {
        @JvmField
        var instance: UpdateDialogManager? = null

        // Logs under the SplashLogs tag, then stores all three arguments on AppFlags; both flags
        // default to false.
        @JvmStatic
        fun newPermissionDialog(
            finishCurrentActivity: Boolean = false,
            isCancelAble: Boolean = false,
            iPermissionResult: (() -> Unit)?
        ): AppFlags {
            AppUtils.log("SplashLogs", "PermissionDialog getInstance: finishApp: $finishCurrentActivity", false)
            AppFlags.iPermissionResult = iPermissionResult
            AppFlags.finishCurrentActivity = finishCurrentActivity
            AppFlags.isCancelAble = isCancelAble
            return AppFlags()
        }

        /** The permission dialog under the names its callers use; mask bit 1/2 takes the default of the first/second flag. */
        @JvmStatic
        fun newDialog(finishCurrentActivity: Boolean, isCancelAble: Boolean, iPermissionResult: (() -> Unit)?, mask: Int): AppFlags =
            newPermissionDialog(finishCurrentActivity && mask and 1 == 0, isCancelAble && mask and 2 == 0, iPermissionResult)

        // This, createDialog and the $default form all pass their arguments to newDialog
        // unchanged, so the same mask rule applies. For example, mask 1 with (true, true) yields
        // finishCurrentActivity false and isCancelAble true.
        @JvmStatic
        fun newInstance(finishCurrentActivity: Boolean, isCancelAble: Boolean, iPermissionResult: (() -> Unit)?, mask: Int): AppFlags =
            newDialog(finishCurrentActivity, isCancelAble, iPermissionResult, mask)

        @JvmStatic
        fun createDialog(finishCurrentActivity: Boolean, isCancelAble: Boolean, iPermissionResult: (() -> Unit)?, mask: Int): AppFlags =
            newDialog(finishCurrentActivity, isCancelAble, iPermissionResult, mask)

        @JvmStatic
        fun `newPermissionDialog$default`(finishCurrentActivity: Boolean, isCancelAble: Boolean, iPermissionResult: (() -> Unit)?, mask: Int): AppFlags =
            newDialog(finishCurrentActivity, isCancelAble, iPermissionResult, mask)

        /** The rationale after a denial: the same dialog, not cancelable. */
        @JvmStatic
        fun newRationaleDialog(finishCurrentActivity: Boolean, iPermissionResult: (() -> Unit)?): AppFlags =
            newPermissionDialog(finishCurrentActivity, false, iPermissionResult)

        @JvmStatic
        fun createHelper(context: Context): PrefsStore {
            return PrefsStore(context)
        }

        /** Shows the update dialog when an update message has been stored. */
        @JvmStatic
        fun showUpdateDialog(finishCurrentActivity: Context?) {
            MessagingService.appContext = finishCurrentActivity
            // The topic changes are tried on every call, and any exception they throw is ignored,
            // so the message check still runs.
            try {
                FirebaseMessaging.getInstance().subscribeToTopic("document_reader")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("test_app")
            } catch (e: Exception) {
            }
            // A null context leaves messageCache null, and no dialog is shown.
            MessagingService.messageCache = finishCurrentActivity?.let {
                MessageCache.instance ?: MessageCache(it).also { cache -> MessageCache.instance = cache }
            }
            if (MessagingService.messageCache?.prefs?.getString("update_msg", "") != null) {
                val msg = MessagingService.messageCache!!.prefs.getString("update_msg", "")!!
                // The stored message is not cleared here, so the dialog appears again on each call
                // while the message remains.
                if (msg.isNotEmpty()) {
                    val applicationInfo = finishCurrentActivity!!.applicationInfo
                    val stringId = applicationInfo.labelRes
                    // A labelRes of 0 means the label is not a resource, so the non-localized
                    // label is used instead.
                    val appName = if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else finishCurrentActivity.getString(stringId)
                    val title = MessagingService.messageCache!!.prefs.getString("update_msg", "")!!

                    // is_cancelable defaults to false, so back and outside touches cannot dismiss
                    // the dialog unless that value was stored as true.
                    val msg1 = MessagingService.messageCache!!.prefs.getBoolean("is_cancelable", false)
                    val onClick = DispatchClickListener(1)
                    val dialog = Dialog(finishCurrentActivity)
                    val inflater = LayoutInflater.from(finishCurrentActivity)
                    val view = inflater.inflate(R.layout.dlg_update_app, null)
                    dialog.addContentView(view, ViewGroup.LayoutParams(-1, -1))
                    val titleView = view.findViewById<View>(R.id.title) as TextView
                    val msgView = view.findViewById<View>(R.id.msg) as TextView
                    val button: View = view.findViewById<View>(R.id.btn_positive) as AppCompatButton
                    titleView.text = appName
                    msgView.text = title
                    button.setOnClickListener(onClick)
                    dialog.setCancelable(msg1)
                    // Copies the window's current attributes and changes only the size: width -2
                    // means wrap content and height -1 means match parent.
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(dialog.window?.attributes)
                    params.width = -2
                    params.height = -1
                    dialog.window?.attributes = params
                    dialog.show()
                    // After show, the layout is set again with the display's height in pixels in
                    // place of the match-parent height.
                    dialog.window?.let { window ->
                        val width = params.width
                        val windowManager = finishCurrentActivity.getSystemService("window") as WindowManager
                        window.setLayout(width, windowManager.defaultDisplay.height)
                    }
                }
            }
        }

    }

    /**
     * Returns width over height, capped at 1, or 0 when either side is not positive. For example,
     * 300x600 gives 0.5 and 800x600 gives 1.
     */
    fun computeRatio(width: Int, height: Int): Float {
        return if (height > 0 && width > 0) {
            val percentage = width.toFloat() / height
            return if (percentage > 1) 1F else percentage
        } else 0F
    }

}
