/*
 * One click listener dispatches on an integer kind to renaming from the file options sheet,
 * opening that sheet for a grid or list item, confirming batch or single deletion, submitting a
 * page number or password, saving a theme choice, or running a div view's click actions. The
 * receiver and three captured values are cast to types chosen by kind, so a mismatched pairing
 * throws a ClassCastException at click time. The sheet-opening branches hand data over through
 * static fields of FileOptionsBottomSheet, which the sheet's coroutine blocks later read.
 */
package app.documents2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.garvinia.models.DocumentsModel
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import app.databinding.InputDialogBinding
import app.delete.BatchDeleteCallback
import app.delete.GridViewHolder
import app.delete.ListViewHolder
import app.dialogs.showRenameDialog
import app.div.DivBindingContext
import app.div.DivClickActionBinder
import app.div.updateFocus
import app.ui.callbacks.ActionCallbackListener
import app.utils.deleteFile
import app.utils.AppUtils.hideKeyboard
import app.utils.AppUtils.showToast
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several dialogs and lists; [kind] selects the action
 * and the captured values are read according to it.
 */
class DocumentDialogListener(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val firstValue: Any?,
    @JvmField val secondValue: Any?,
    @JvmField val thirdValue: Any?
) : View.OnClickListener {

    /**
     * The arguments are reordered here, putting the callback in secondValue and the model in
     * thirdValue, which matches the casts in kinds 1 and 2.
     */
    constructor(
        receiver: Any?,
        model: DocumentsModel,
        firstValue: Any?,
        callback: Function1<*, *>,
        kind: Int
    ) : this(kind, receiver, firstValue, callback, model)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Rename option of the file options sheet
                val sheet = receiver as FileOptionsBottomSheet
                val oldTitle = firstValue as String
                val oldPath = secondValue as String
                val oldModel = thirdValue as DocumentsModel
                val context = view.context
                if (context != null) {
                    // The dialog receives the static selectedFile, while the old title, path, view
                    // and model travel inside a RenameCallback of kind 0.
                    showRenameDialog(
                        context,
                        FileOptionsBottomSheet.selectedFile,
                        RenameCallback(0, sheet, oldTitle, oldPath, view, oldModel)
                    )
                }
                // The sheet is dismissed even when the view has no context and no rename dialog
                // was shown.
                sheet.dismiss()
            }
            1 -> {
                // Opens the file options sheet for a grid item
                val holder = receiver as GridViewHolder
                val documentsModel = thirdValue as DocumentsModel
                val type = firstValue as String
                val callback = secondValue as Function1<*, *>
                try {
                    hideKeyboard(view)
                    val isRecent = type == "RECENT"
                    try {
                        // These statics are set before the sheet is shown, because the sheet's
                        // coroutine blocks read selectedFile and actionCallback from them.
                        FileOptionsBottomSheet.actionCallback = ActionCallbackListener(1, callback)
                        // The flag comes from whether the list type is "RECENT", not from the
                        // file's own bookmark state.
                        FileOptionsBottomSheet.isBookmarked = isRecent
                        FileOptionsBottomSheet.selectedFile = documentsModel
                        val sheet: DialogFragment = FileOptionsBottomSheet()
                        val context = holder.binding.root.context
                        // A context that is not a FragmentActivity throws here, and the catch only
                        // logs it, so no sheet appears.
                        sheet.show((context as FragmentActivity).supportFragmentManager, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                // Opens the file options sheet for a list item
                val holder = receiver as ListViewHolder
                val documentsModel = thirdValue as DocumentsModel
                val type = firstValue as String
                val callback = secondValue as Function1<*, *>
                try {
                    hideKeyboard(view)
                    val isRecent = type == "RECENT"
                    try {
                        // This matches kind 1, except that the callback listener gets kind 2 and
                        // the holder is a list holder.
                        FileOptionsBottomSheet.actionCallback = ActionCallbackListener(2, callback)
                        FileOptionsBottomSheet.isBookmarked = isRecent
                        FileOptionsBottomSheet.selectedFile = documentsModel
                        val sheet: DialogFragment = FileOptionsBottomSheet()
                        val context = holder.binding.root.context
                        sheet.show((context as FragmentActivity).supportFragmentManager, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                // Confirms deletion of several documents
                val dialog = receiver as Dialog
                val deletionList = firstValue as ArrayList<*>
                val context = secondValue as Context
                val onAction = thirdValue as Function1<*, *>
                // Each document gets its own BatchDeleteCallback holding its index and the whole
                // list. For example, three items start three deletes with indexes 0, 1 and 2.
                dialog.dismiss()
                deletionList.forEachIndexed { index, item ->
                    deleteFile(context, item as DocumentsModel, BatchDeleteCallback(index, deletionList, onAction))
                }
            }
            4 -> {
                // Confirms deletion of a single document
                val context = receiver as Context
                val documentsModel = thirdValue as DocumentsModel
                val dialog = firstValue as Dialog
                val onAction = secondValue as Function1<*, *>
                // Here the file is deleted before the dialog closes, which is the reverse of the
                // order in kind 3.
                deleteFile(context, documentsModel, ActionCallbackListener(18, onAction))
                dialog.dismiss()
            }
            5 -> {
                // Go to page dialog
                val binding = receiver as InputDialogBinding
                val context = firstValue as Context
                val onAction = secondValue as (Int) -> Unit
                val dialog = thirdValue as Dialog
                val text = binding.editText.text.toString()
                // Only empty text is rejected here. Text such as "12a", or a number beyond Int
                // range, makes toInt throw; the exception is logged and the dialog still closes.
                if (text.isEmpty()) {
                    val message = context.getString(R.string.invalid_page_number)
                    showToast(context, message)
                } else {
                    hideKeyboard(view)
                    try {
                        onAction(text.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }
            }
            6 -> {
                // Password dialog
                val binding = receiver as InputDialogBinding
                val context: Context = firstValue as Activity
                val onAction = secondValue as (String) -> Unit
                val dialog = thirdValue as Dialog
                hideKeyboard(view)
                val editText = binding.editText
                val text = editText.text
                // Blank input, such as only spaces, gets a toast and leaves the dialog open.
                if (text.isNullOrBlank()) {
                    val message = context.getString(R.string.empty_password)
                    showToast(context, message)
                } else {
                    onAction(editText.text.toString())
                    dialog.dismiss()
                }
            }
            7 -> {
                // Theme dialog
                val context = receiver as Context
                val selectedTheme = firstValue as Ref.ObjectRef<*>
                val dialog = secondValue as Dialog
                val callback = thirdValue as () -> Unit
                // The ObjectRef is read at click time, so the theme saved is the last one chosen
                // in the dialog.
                val themeCode = selectedTheme.element as String
                // Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, and the callback
                // runs only after the dialog is dismissed.
                context.getSharedPreferences("theme_pref", 0).edit().putString("theme_code", themeCode).apply()
                dialog.dismiss()
                callback()
            }
            else -> {
                // Click actions of a div view
                val divContext = receiver as DivBindingContext
                val actionBinder = firstValue as DivClickActionBinder
                val target = secondValue as View
                val actions = thirdValue as List<*>
                // Focus goes through the div view's input focus tracker and is requested on the
                // clicked view before the actions are handled with the "click" source.
                updateFocus(view, divContext.divView.`getInputFocusTracker$div_release`())
                view.requestFocus()
                actionBinder.handleActions(divContext, target, actions, "click")
            }
        }
    }

}
