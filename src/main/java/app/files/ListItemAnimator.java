package app.files;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The document lists' item animator: RecyclerView's default add/remove/move/change animations. */
public final class ListItemAnimator extends DefaultItemAnimator {
}
