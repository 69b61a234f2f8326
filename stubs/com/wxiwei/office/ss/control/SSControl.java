// Stand-in for com.wxiwei.office.ss.control.SSControl (the wxiwei office document engine, not served): the control of
// a spreadsheet, whose view shows each sheet's cells as text, a sheet a page.
package com.wxiwei.office.ss.control;

import com.wxiwei.office.system.AbstractControl;
import com.wxiwei.office.system.IMainFrame;
import com.wxiwei.office.system.PagesView;

import java.util.List;

public class SSControl extends AbstractControl {
    public SSControl(IMainFrame frame, List<String> sheets, boolean night) {
        this.frame = frame;
        this.pages = new PagesView(frame.getActivity(), frame, sheets, night);
    }
}
