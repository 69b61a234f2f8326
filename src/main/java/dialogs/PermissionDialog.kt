package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/** Asks for the storage permission; OK runs onAllow (which opens the settings screen that grants it). */
class PermissionDialog : DialogFragment() {
    private var onAllow: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.please_allow_permission)
            .setPositiveButton(R.string.ok) { _, _ -> onAllow() }.create()

    companion object {
        fun newInstance(isOpenSettings: Boolean, onAllow: () -> Unit) = PermissionDialog().also {
            it.onAllow = onAllow
            it.isCancelable = !isOpenSettings
        }
    }
}
