// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): AdActivity, the activity a full-screen ad runs in.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
