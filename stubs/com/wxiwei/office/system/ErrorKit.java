// Stand-in for com.wxiwei.office.system.ErrorKit (the wxiwei office document engine, not served): writes the
// engine's error log when the host allows it.
package com.wxiwei.office.system;

import android.util.Log;

public class ErrorKit {
    private final IMainFrame frame;

    ErrorKit(IMainFrame frame) {
        this.frame = frame;
    }

    public void writerLog(Throwable error) {
        if (frame.isWriteLog()) Log.e("ErrorKit", String.valueOf(error.getMessage()), error);
    }
}
