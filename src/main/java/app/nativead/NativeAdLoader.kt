package app.nativead

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel

/**
 * The viewers' native/banner refresh timer, held as a ViewModel so it survives rotation: every
 * refreshTimeMillis the refresh callback runs and the timer starts again, until it is stopped.
 */
open class NativeAdLoader : ViewModel() {
    /** The refresh period (the remote NativeRefresh refreshTime, 8 s, when not set). */
    @JvmField var refreshTimeMillis: Long = 8000L
    @JvmField var refreshTimer: CountDownTimer? = null
    @JvmField var isStopped = false

    // The same timer and flag under the reader's names.
    var countDownTimer: CountDownTimer?
        get() = refreshTimer
        set(value) { refreshTimer = value }
    var isPaused: Boolean
        get() = isStopped
        set(value) { isStopped = value }

    fun startRefresh(onRefresh: () -> Unit) {
        refreshTimer?.cancel()
        isStopped = false
        refreshTimer = object : CountDownTimer(refreshTimeMillis, refreshTimeMillis) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (!isStopped) {
                    onRefresh()
                    startRefresh(onRefresh)
                }
            }
        }.start()
    }

    /** Starts the refresh when the remote setting (NativeRefresh.toRefresh) asks for it. */
    fun startTimer(toRefresh: Boolean, onRefresh: () -> Unit) {
        if (toRefresh) startRefresh(onRefresh)
    }

    fun requestNativeBanner(toRefresh: Boolean, onRefresh: () -> Unit) = startTimer(toRefresh, onRefresh)

    fun stopTimer() {
        refreshTimer?.cancel()
        refreshTimer = null
        isStopped = true
    }

    override fun onCleared() = stopTimer()
}
