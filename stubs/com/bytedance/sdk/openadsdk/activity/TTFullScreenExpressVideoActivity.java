// Stand-in for Pangle's (com.bytedance.sdk.openadsdk) TTFullScreenExpressVideoActivity, which no registry here serves: the app only tests activities against it.
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenExpressVideoActivity extends android.app.Activity {
}
