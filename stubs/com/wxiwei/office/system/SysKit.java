// Stand-in for com.wxiwei.office.system.SysKit (the wxiwei office document engine, not served): the engine's
// system services, of which the app uses the error log.
package com.wxiwei.office.system;

public class SysKit {
    private final ErrorKit errorKit;

    SysKit(IMainFrame frame) {
        errorKit = new ErrorKit(frame);
    }

    public ErrorKit getErrorKit() {
        return errorKit;
    }
}
