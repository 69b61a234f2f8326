/*
 * Each invoke looks up the a_2 service in the ServiceLocator for the stored context; nothing is
 * cached here.
 */
package com.vungle.ads.internal.task

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.executor.a_2

class ExecutorServiceSupplier(private val context: Context) : () -> Any? {
    override fun invoke(): Any? {
        return ServiceLocator.getInstance(context).getService(a_2::class.java)
    }
}
