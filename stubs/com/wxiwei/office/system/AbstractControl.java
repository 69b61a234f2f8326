// Stand-in for com.wxiwei.office.system.AbstractControl (the wxiwei office document engine, not served): the base of
// the engine's controls; here it holds the document's page view and turns it to a page on GO_TO_PAGE.
package com.wxiwei.office.system;

import android.app.Activity;
import android.view.View;

public abstract class AbstractControl implements IControl {
    /** The action whose object is the 0-based page (an Integer) to show. */
    public static final int GO_TO_PAGE = 805306370;

    protected IMainFrame frame;
    protected PagesView pages;

    @Override
    public void actionEvent(int actionID, Object obj) {
        if (actionID == GO_TO_PAGE && pages != null) pages.goTo((Integer) obj, true);
    }

    @Override
    public View getView() {
        return pages;
    }

    @Override
    public Activity getActivity() {
        return frame == null ? null : frame.getActivity();
    }

    @Override
    public void dispose() {
        pages = null;
    }
}
