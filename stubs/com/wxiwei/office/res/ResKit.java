// Stand-in for com.wxiwei.office.res.ResKit (the wxiwei office document engine, not served): the engine's strings,
// here asked of the host frame of the last opened control.
package com.wxiwei.office.res;

import com.wxiwei.office.system.IMainFrame;

public class ResKit {
    private static final ResKit KIT = new ResKit();
    private IMainFrame frame;

    public static ResKit instance() {
        return KIT;
    }

    public void setFrame(IMainFrame frame) {
        this.frame = frame;
    }

    /** The key itself when no host is there to name it. */
    public String getLocalString(String key) {
        return frame == null ? key : frame.getLocalString(key);
    }
}
