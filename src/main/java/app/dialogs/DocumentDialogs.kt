@file:JvmName("DocumentDialogs")

package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.databinding.InputDialogBinding
import app.documents2.AppInitLambda
import app.documents2.DocumentDialogListener
import com.garvinia.models.DocumentsModel
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/** The go-to-page dialog of the reader sheet: OK hands the page number to AppInitLambda 0 (DocumentDialogListener 5). */
fun showGoToDialog(context: Context, model: DocumentsModel): Dialog {
    val binding = InputDialogBinding.inflate(LayoutInflater.from(context))
    binding.tvTitle.setText(R.string.go_to_page)
    binding.editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
    val dialog = AlertDialog.Builder(context).setView(binding.root).create()
    binding.btnNegative.setOnClickListener { dialog.dismiss() }
    binding.btnPositive.setOnClickListener(DocumentDialogListener(5, binding, context, AppInitLambda(0), dialog))
    dialog.show()
    return dialog
}

/** The delete confirmation of one document: Delete deletes the file and calls onDeleted (DocumentDialogListener 4). */
fun showDeleteDialog(context: Context, model: DocumentsModel, onDeleted: Function1<*, *>): Dialog {
    val dialog = AlertDialog.Builder(context).setMessage(R.string.delete)
        .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
        .setPositiveButton(R.string.delete, null).show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DocumentDialogListener(context, model, dialog, onDeleted, 4))
    return dialog
}

/** The file info dialog: name, size, date, type and path of the document. */
fun showFileInfo(context: Context, model: DocumentsModel): Dialog =
    AlertDialog.Builder(context).setTitle(R.string.file_info)
        .setMessage("${model.fileName}\n${context.getString(R.string.size)}: ${model.fileSize}\n${model.fileDate}\n${model.fileMimeType}\n${model.absolutePath}")
        .setPositiveButton(R.string.ok, null).show()
