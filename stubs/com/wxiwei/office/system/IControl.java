// Stand-in for com.wxiwei.office.system.IControl (the wxiwei office document engine, not served): a control that
// takes the engine's action events and owns a view.
package com.wxiwei.office.system;

import android.app.Activity;
import android.view.View;

public interface IControl {
    void actionEvent(int actionID, Object obj);

    View getView();

    Activity getActivity();

    void dispose();
}
