package app.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the file-options sheet: a Material bottom-sheet dialog fragment. */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
