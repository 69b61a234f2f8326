package utils

import androidx.recyclerview.widget.DefaultItemAnimator

/** The document list's item animator: the default add/remove/move/change animations. */
class DocumentItemAnimator : DefaultItemAnimator()
