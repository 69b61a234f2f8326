// Stand-in for com.wxiwei.office.pg.control.Presentation (the wxiwei office document engine, not served): the view of
// a presentation, a slide's text a sheet.
package com.wxiwei.office.pg.control;

import android.content.Context;

import com.wxiwei.office.pg.model.PGModel;
import com.wxiwei.office.system.IMainFrame;
import com.wxiwei.office.system.PagesView;

import java.util.List;

public class Presentation extends PagesView {
    public Presentation(Context context, IMainFrame frame, List<String> slides, boolean night) {
        super(context, frame, slides, night);
    }

    public PGModel getPgModel() {
        return new PGModel(getPageCount());
    }

    /** Shows the 0-based slide (the short name the app's build of the engine gives it). */
    public void i(int slide, boolean animate) {
        goTo(slide, true);
    }
}
