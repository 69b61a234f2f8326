// Stand-in for com.l4digital.fastscroll.FastScrollRecyclerView (FastScroll library, not served): a RecyclerView with a fast-scroll switch.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {
    private boolean fastScrollEnabled = true;

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the fast-scroll thumb; the stand-in keeps the flag and the vertical scrollbar in step. */
    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
        setVerticalScrollBarEnabled(enabled);
    }

    public boolean isFastScrollEnabled() {
        return fastScrollEnabled;
    }

    public void addScrollListener(OnScrollListener listener) {
        addOnScrollListener(listener);
    }
}
