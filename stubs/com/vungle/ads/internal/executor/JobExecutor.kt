// Stand-in for the Vungle SDK's executors (not served): JobExecutor and the obfuscated a_2, services its locator hands out.
package com.vungle.ads.internal.executor

class JobExecutor

class a_2
