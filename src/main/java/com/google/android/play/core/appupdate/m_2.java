package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

/** The options the home screen's update flow uses, under their renamed name: a flexible update. */
public final class m_2 {
    public static AppUpdateOptions a() {
        return AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
    }
}
