package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.actions.ActionType
import com.garvinia.models.DocumentsModel
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import java.io.File

/**
 * The rename dialog (dlg_rename): Rename renames the document's file in its folder, keeping the
 * extension, updates its MediaStore row, writes the new name and path into model, and calls onRenamed(ActionType.RENAME).
 */
fun showRenameDialog(context: Context, model: DocumentsModel, onRenamed: Function1<*, *>): Dialog {
    val view = LayoutInflater.from(context).inflate(R.layout.dlg_rename, null)
    val input = view.findViewById<EditText>(R.id.etRename)!!
    val file = File(model.absolutePath)
    input.setText(file.nameWithoutExtension)
    val dialog = AlertDialog.Builder(context).setView(view).create()
    view.findViewById<View>(R.id.btnPositive)!!.setOnClickListener { dialog.dismiss() }
    view.findViewById<View>(R.id.btnNegative)!!.setOnClickListener {
        val name = input.text.toString().trim()
        if (name.isEmpty()) return@setOnClickListener
        val renamed = File(file.parentFile, if (file.extension.isEmpty()) name else "$name.${file.extension}")
        // Another document of that name stays: the rename is refused.
        if (renamed.exists() && renamed != file) {
            android.widget.Toast.makeText(context, R.string.file_name_taken, android.widget.Toast.LENGTH_SHORT).show()
            return@setOnClickListener
        }
        if (!file.exists() || !file.renameTo(renamed)) {
            android.widget.Toast.makeText(context, R.string.file_doesnt_exists, android.widget.Toast.LENGTH_SHORT).show()
            return@setOnClickListener
        }
        // The storage index follows the file, so the lists read from it show the new name.
        context.contentResolver.update(android.provider.MediaStore.Files.getContentUri("external"), android.content.ContentValues().apply {
            put("_data", renamed.path); put("_display_name", renamed.name); put("title", renamed.nameWithoutExtension)
        }, "_data=?", arrayOf(file.path))
        model.fileName = renamed.name
        model.absolutePath = renamed.path
        dialog.dismiss()
        @Suppress("UNCHECKED_CAST")
        (onRenamed as (Any?) -> Any?)(ActionType.RENAME)
    }
    dialog.show()
    return dialog
}
