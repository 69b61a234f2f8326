/*
 * Handles a click on the document details screen, with caseId choosing the action: 0 empties the
 * search field and hides its clear button, while any other value smoothly scrolls the list back to
 * its first item.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.weldaren.views.activities.DocumentDetails;
import app.binding.DocumentDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;

public final class DocumentDetailsClickListener2 implements View.OnClickListener {

	/**
	 * Selects the branch in onClick; only 0 is special, so every other value, negative ones
	 * included, means scroll to top.
	 */
	public final int caseId;
	public final DocumentDetailsBinding binding;

	public DocumentDetailsClickListener2(DocumentDetailsBinding documentDetailsBinding, int caseId) {
		this.caseId = caseId;
		this.binding = documentDetailsBinding;
	}

	@Override
	public final void onClick(View view) {
		DocumentDetailsBinding this_$this$bindClickListeners = binding;
		int $i$a$ClickListenerDocumentDetails2$bindClickListeners = DocumentDetails.DEFAULT_INT;
		int caseId = this.caseId;
		switch (caseId) {
			case 0:
			{
				Intrinsics.checkNotNullParameter(this_$this$bindClickListeners, "$this_bindClickListeners");
				Editable text = this_$this$bindClickListeners.searchField.getText();
				// getText can give null, in which case clearing is skipped, but the clear button
				// is still hidden below.
				if (text != null) {
					text.clear();
				}
				AppCompatImageView appCompatImageView = this_$this$bindClickListeners.clearButton;
				Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivClear");
				AppUtils.goneView(appCompatImageView);
				return;
			}
			default:
			{
				Intrinsics.checkNotNullParameter(this_$this$bindClickListeners, "$this_bindClickListeners");
				this_$this$bindClickListeners.recyclerView.smoothScrollToPosition(0);
				return;
			}
		}
	}
}
