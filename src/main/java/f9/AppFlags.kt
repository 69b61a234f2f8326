package f9

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/**
 * The storage-permission dialog that UpdateDialogManager.newPermissionDialog makes: "allow" runs
 * iPermissionResult (the permission request or the settings screen); "cancel", offered only when
 * isCancelAble, closes it and finishes the activity when finishCurrentActivity.
 */
class AppFlags : DialogFragment() {

    companion object {
        @JvmField
        var iPermissionResult: (() -> Unit)? = null

        @JvmField
        var finishCurrentActivity: Boolean = false

        @JvmField
        var isCancelAble: Boolean = false

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var isEnabled: Boolean = false

        @JvmField
        var debugEnabled: Boolean = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = isCancelAble
        val result = iPermissionResult
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(R.string.please_allow_permission)
            .setPositiveButton(R.string.allow) { _, _ -> result?.invoke() }
        if (isCancelAble) {
            val finish = finishCurrentActivity
            builder.setNegativeButton(R.string.cancel) { _, _ -> if (finish) activity?.finish() }
        }
        return builder.create()
    }
}
