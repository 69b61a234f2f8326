/*
 * Looks up the PlatformService from the context's ServiceLocator on every invocation, serving as a
 * deferred provider.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.platform.PlatformService

class PlatformServiceLocator(private val context: Context) : Function0<PlatformService> {
    override fun invoke(): PlatformService {
        return ServiceLocator.getInstance(context).getService(PlatformService::class.java)
    }
}
