// Part of the stand-in for the wxiwei office document engine (not served): the view that shows a document's text as a
// column of sheets, one a page, keeps the current page and tells the host frame and the scroll handle when it changes.
package com.wxiwei.office.system;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wxiwei.office.wp.scroll.WordScrollHandle;

import java.util.List;

public class PagesView extends ScrollView {
    private final IMainFrame frame;
    private final LinearLayout column;
    private int currentPage;
    private boolean settling;
    private WordScrollHandle handle;

    public PagesView(Context context, IMainFrame frame, List<String> pages, boolean night) {
        super(context);
        this.frame = frame;
        Object background = frame.getViewBackground();
        if (night) setBackgroundColor(Color.BLACK);
        else if (background instanceof Integer) setBackgroundColor((Integer) background);
        else if (background instanceof Drawable) setBackground((Drawable) background);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (String text : pages) {
            TextView page = new TextView(context);
            page.setText(text);
            page.setPadding(2 * margin, 2 * margin, 2 * margin, 2 * margin);
            page.setBackgroundColor(night ? Color.DKGRAY : Color.WHITE);
            page.setTextColor(night ? Color.WHITE : Color.BLACK);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, 0);
            column.addView(page, params);
        }
        addView(column);
    }

    public int getPageCount() {
        return column.getChildCount();
    }

    /** 0-based. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** The text shown on the 0-based page. */
    public CharSequence getPageText(int page) {
        return ((TextView) column.getChildAt(page)).getText();
    }

    public void setScrollHandle(WordScrollHandle handle) {
        this.handle = handle;
        handle.setPageNum(currentPage + 1);
    }

    /** Turns to the 0-based page; report tells the host of a change (not done for the page a document opens at). */
    public void goTo(int page, boolean report) {
        if (page < 0 || page >= getPageCount()) return;
        boolean changed = page != currentPage;
        currentPage = page;
        post(() -> {
            View sheet = column.getChildAt(currentPage);
            settling = true;
            if (sheet != null) scrollTo(0, sheet.getTop());
            settling = false;
        });
        if (report && changed) pageChanged();
    }

    private void pageChanged() {
        if (handle != null) handle.setPageNum(currentPage + 1);
        frame.changePage(currentPage + 1);
    }

    /** A scroll by the reader makes the sheet at the top the current page. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (settling) return;
        int page = 0;
        for (int i = 0; i < column.getChildCount(); i++) if (column.getChildAt(i).getTop() <= t) page = i;
        if (page != currentPage) {
            currentPage = page;
            pageChanged();
        }
    }

    /** Lets go of the pages' views. */
    public void release() {
        removeAllViews();
    }
}
