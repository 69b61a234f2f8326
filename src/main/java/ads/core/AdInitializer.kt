package ads.core

import android.content.Context
import com.google.android.gms.ads.MobileAds

/** Starts the Google Mobile Ads SDK for the ADsManagerX stack. */
class AdInitializer(context: Context) {
    init {
        MobileAds.initialize(context, AdInitListener())
    }
}
