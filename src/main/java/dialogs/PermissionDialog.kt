package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/** Asks for the storage permission; OK runs onAllow (which opens the settings screen that grants it). */
class PermissionDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.please_allow_permission)
            .setPositiveButton(R.string.ok) { _, _ -> onAllow(requireActivity()) }.create()

    companion object {
        // Kept here, not in the fragment, so the dialog the system makes again on rotation still
        // has it; it runs on the activity that shows the dialog then.
        private var onAllow: FragmentActivity.() -> Unit = {}

        fun newInstance(isOpenSettings: Boolean, onAllow: FragmentActivity.() -> Unit) = PermissionDialog().also {
            Companion.onAllow = onAllow
            it.isCancelable = !isOpenSettings
        }
    }
}
