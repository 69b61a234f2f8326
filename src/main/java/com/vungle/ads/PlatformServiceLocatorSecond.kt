/*
 * Looks up the PlatformService through the context's ServiceLocator each time it is invoked; its
 * body matches PlatformServiceLocator.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.platform.PlatformService

class PlatformServiceLocatorSecond(private val context: Context) :
    Function0<PlatformService> {
    override fun invoke(): PlatformService {
        return ServiceLocator.getInstance(context).getService(PlatformService::class.java)
    }
}
