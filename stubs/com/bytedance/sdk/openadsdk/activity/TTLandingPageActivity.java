// Stand-in for Pangle's (com.bytedance.sdk.openadsdk) TTLandingPageActivity, which no registry here serves: the app only tests activities against it.
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity extends android.app.Activity {
}
