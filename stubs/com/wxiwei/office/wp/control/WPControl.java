// Stand-in for com.wxiwei.office.wp.control.WPControl (the wxiwei office document engine, not served): the control of
// a Word or text document, whose view shows its text a page a sheet.
package com.wxiwei.office.wp.control;

import com.wxiwei.office.system.AbstractControl;
import com.wxiwei.office.system.IMainFrame;
import com.wxiwei.office.system.PagesView;

import java.util.List;

public class WPControl extends AbstractControl {
    public WPControl(IMainFrame frame, List<String> pages, boolean night) {
        this.frame = frame;
        this.pages = new PagesView(frame.getActivity(), frame, pages, night);
    }

    public PagesView getWpView() {
        return pages;
    }
}
