package sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the sort and view sheet: a Material bottom-sheet dialog fragment. */
public class BaseBottomSheet extends BottomSheetDialogFragment {
}
