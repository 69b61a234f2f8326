/*
 * Creates a new AdInternal bound to the stored context each time it is invoked.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.AdInternal

class AdComponentFactory(private val context: Context) : Function0<AdInternal> {
    override fun invoke(): AdInternal {
        return AdInternal(context)
    }
}
