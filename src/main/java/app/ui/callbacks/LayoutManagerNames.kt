package app.ui.callbacks

import androidx.recyclerview.widget.LinearLayoutManager

/** The list's first visible position, under the renamed name the scroll listener calls. */
fun LinearLayoutManager.h1(): Int = findFirstVisibleItemPosition()
