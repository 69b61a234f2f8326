/*
 * Handles two no-argument events of the document details screen, chosen by mode. Mode 0 resets the
 * toolbar through the activity. Any other mode applies the sort and layout choices held in the
 * activity's view model. It logs them, marks the filter icon as active and stores sort field, sort
 * direction and grid flag in shared preferences. It then shows the progress spinner, rebuilds the
 * recycler and reloads the documents. The activity and binding are captured at construction and
 * read again on every call.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import app.binding.DocumentDetailsBinding;
import com.weldaren.views.activities.DocumentDetails;
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.AppPreferences;
import app.utils.AppUtils;

public final class DocumentDetailsCallback implements Function0 {
    /**
     * Zero selects the toolbar reset; any other value selects the bottom-sheet apply path.
     */
    public final int mode;
    public final DocumentDetails details;
    public final DocumentDetailsBinding binding;

    public DocumentDetailsCallback(DocumentDetails documentDetails, DocumentDetailsBinding documentDetailsBinding, int i) {
        this.mode = i;
        this.details = documentDetails;
        this.binding = documentDetailsBinding;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        DocumentDetailsBinding documentDetailsBinding = this.binding;
        DocumentDetails documentDetails = this.details;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(documentDetails, "this$0");
                // The binding is checked here, so a null one fails with the Kotlin null-parameter
                // error before resetToolbarState is reached.
                Intrinsics.checkNotNullParameter(documentDetailsBinding, "$this_bindClickListeners");
                documentDetails.resetToolbarState(documentDetailsBinding);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(documentDetails, "this$0");
                Intrinsics.checkNotNullParameter(documentDetailsBinding, "$this_showBottomSheet");
                // The isList label in this log prints the viewAsGrid value, and any unset value
                // prints as null.
                AppUtils.logMessage("DocumentDetails: ", "BottomSheet: sortBy=" + ((String) documentDetails.getViewModel().sortBy.getValue()) + " & isAsc=" + documentDetails.getViewModel().sortAscending.getValue() + " & isList=" + documentDetails.getViewModel().viewAsGrid.getValue(), true);
                documentDetailsBinding.filterIcon.setImageResource(R.drawable.ic_filter_checked);
                String str = (String) documentDetails.getViewModel().sortBy.getValue();
                // An unset sort field falls back to date_modified, so the stored preference always
                // holds a string.
                if (str == null) {
                    str = "date_modified";
                }
                // Each preference uses a fresh editor and its own apply, which writes
                // asynchronously; a null editor or a null result from a put skips only that one
                // key.
                SharedPreferences.Editor editor = AppPreferences.getEditor();
                if (editor != null) {
                    SharedPreferences.Editor sort_by_filter_dd = editor.putString("sort_by_dd", str);
                    if (sort_by_filter_dd != null) {
                        sort_by_filter_dd.apply();
                    }
                }
                Boolean bool = (Boolean) documentDetails.getViewModel().sortAscending.getValue();
                // The defaults differ: a null ascending flag is stored as false, while a null grid
                // flag below is stored as true.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                SharedPreferences.Editor editor2 = AppPreferences.getEditor();
                if (editor2 != null) {
                    SharedPreferences.Editor order_by_filter_dd = editor2.putBoolean("order_by_dd", booleanValue);
                    if (order_by_filter_dd != null) {
                        order_by_filter_dd.apply();
                    }
                }
                Boolean bool2 = (Boolean) documentDetails.getViewModel().viewAsGrid.getValue();
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
                SharedPreferences.Editor editor3 = AppPreferences.getEditor();
                if (editor3 != null) {
                    SharedPreferences.Editor view_as_list_dd = editor3.putBoolean("view_as_dd", booleanValue2);
                    if (view_as_list_dd != null) {
                        view_as_list_dd.apply();
                    }
                }
                View progressCircular = documentDetailsBinding.progressCircular;
                Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
                // The spinner is shown before the recycler is set up and the reload
                // starts, and nothing here hides it again.
                progressCircular.setVisibility(View.VISIBLE);
                // All three preferences are written before the recycler is rebuilt and the reload
                // starts, so both run after the new settings are saved.
                documentDetails.setupRecyclerView(documentDetailsBinding);
                documentDetails.reloadDocuments();
                return unit;
        }
    }
}
