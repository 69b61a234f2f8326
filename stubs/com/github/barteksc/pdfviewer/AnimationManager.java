// Stand-in for AndroidPdfViewer's AnimationManager (not served): the fling of the pages, which the stand-in view never starts.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.widget.OverScroller;

public class AnimationManager {
    public boolean flinging;
    public final OverScroller scroller;

    AnimationManager(Context context) {
        scroller = new OverScroller(context);
    }
}
