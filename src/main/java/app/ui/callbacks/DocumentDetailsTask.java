/*
 * Runs posted work for the document details screen: kind 0 hides the scroll-to-top button if it is
 * showing, and every other kind reloads the activity's documents.
 */
package app.ui.callbacks;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import com.weldaren.views.activities.DocumentDetails;

import app.utils.AppUtils;

import qc.d0_2;

public final class DocumentDetailsTask implements Runnable {
    /** Selects which task body runs. */
    public final int kind;
    public final DocumentDetails details;

    public DocumentDetailsTask(DocumentDetails documentDetails, int kind) {
        this.kind = kind;
        this.details = documentDetails;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                d0_2.t(this.details, "this$0");
                AppCompatImageView ivScrollTop = this.details.getBinding().ivScrollTop;
                d0_2.s(ivScrollTop, "ivScrollTop");
                // The button is hidden only while it is shown, so running this again once it is
                // gone does nothing.
                if (ivScrollTop.getVisibility() == View.VISIBLE) {
                    // A failure while hiding the button is logged with a ScrollTopLogs prefix
                    // instead of being thrown out of the runnable.
                    try {
                        AppCompatImageView visibleScrollTop = this.details.getBinding().ivScrollTop;
                        d0_2.s(visibleScrollTop, "ivScrollTop");
                        AppUtils.goneView(visibleScrollTop);
                        return;
                    } catch (Exception e) {
                        AppUtils.logDocumentReaderMessage("ScrollTopLogs: Exception: " + e.getMessage());
                        return;
                    }
                }
                return;
            }
            // Case 1 and the default branch run the same reload, so any kind other than 0 reloads,
            // including negative values.
            case 1: {
                d0_2.t(this.details, "this$0");
                this.details.reloadDocuments();
                return;
            }
            default: {
                d0_2.t(this.details, "this$0");
                this.details.reloadDocuments();
                return;
            }
        }
    }
}
