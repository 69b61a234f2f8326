/*
 * Looks up the JobExecutor from the context's ServiceLocator each time it is invoked.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.executor.JobExecutor

class ExecutorServiceLocator(private val context: Context) : Function0<JobExecutor> {
    override fun invoke(): JobExecutor {
        return ServiceLocator.getInstance(context).getService(JobExecutor::class.java)
    }
}
