// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads, not served by the registry): IntegrationInspectorActivity, the SDK's
// debug screen; d() is its toolbar back-button handler that an app click dispatcher calls: it closes the screen.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public final class IntegrationInspectorActivity extends Activity {
    public static void d(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}
