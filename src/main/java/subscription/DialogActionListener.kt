package subscription

import android.app.Dialog
import android.view.View

/** A dialog's confirm button (kind 3: clear history): closes the dialog and runs the action. */
class DialogActionListener(private val action: () -> Any?, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        action()
    }
}
