// Stand-in for com.wxiwei.office.pg.control.PGControl (the wxiwei office document engine, not served): the control of
// a presentation.
package com.wxiwei.office.pg.control;

import com.wxiwei.office.system.AbstractControl;
import com.wxiwei.office.system.IMainFrame;

import java.util.List;

public class PGControl extends AbstractControl {
    public PGControl(IMainFrame frame, List<String> slides, boolean night) {
        this.frame = frame;
        this.pages = new Presentation(frame.getActivity(), frame, slides, night);
    }

    public Presentation getPgView() {
        return (Presentation) pages;
    }
}
