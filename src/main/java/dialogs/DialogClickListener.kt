package dialogs

import android.app.Dialog
import android.view.View

/** A dialog's cancel button (kinds 7 theme dialog, 8 clear-history dialog): closes the dialog. */
class DialogClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
