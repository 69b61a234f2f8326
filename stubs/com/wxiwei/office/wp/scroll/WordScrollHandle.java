// Stand-in for com.wxiwei.office.wp.scroll.WordScrollHandle (the wxiwei office document engine, not served): a handle
// beside a Word document that shows the current page number; a tap asks the handler for its dialog.
package com.wxiwei.office.wp.scroll;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wxiwei.office.system.PagesView;

public class WordScrollHandle extends TextView {
    public interface ShowWordDialogInterface {
        void showDialog(boolean show);
    }

    private ShowWordDialogInterface handler;

    public WordScrollHandle(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (handler != null) handler.showDialog(true);
        });
    }

    public void setHandler(ShowWordDialogInterface handler) {
        this.handler = handler;
    }

    /** Adds the handle to the layout that holds the document's page view, and follows that view's page. */
    public void setupLayout(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof PagesView) ((PagesView) layout.getChildAt(i)).setScrollHandle(this);
        }
        layout.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void destroyLayout() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    /** pageNum is 1-based. */
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
