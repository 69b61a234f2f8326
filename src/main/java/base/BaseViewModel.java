package base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the exit sheet (app.documents2.SortViewModel): a Material bottom-sheet dialog fragment. */
public class BaseViewModel extends BottomSheetDialogFragment {
}
