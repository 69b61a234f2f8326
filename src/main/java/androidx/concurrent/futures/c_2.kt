// Stands for Koin's MissingAndroidContextException under its renamed name: builds the real one.
package androidx.concurrent.futures

import org.koin.android.error.MissingAndroidContextException

fun c_2(): Throwable = MissingAndroidContextException("No Android Context defined in Koin: start Koin with androidContext()")
