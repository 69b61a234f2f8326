/*
 * Lifecycle observers that tear down ad-loading UI when their owners end. One clears a placeholder
 * container and unregisters itself. The other ties the pre-ad loading animator to pause, resume
 * and destroy through shared Ref holders.
 */
package app.ads

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.views.DurationAnimator
import kotlin.jvm.internal.Ref

class LoadingLifecycleObserver(val layout: FrameLayout?, val ref: Ref.ObjectRef<Any?>, val owner: LifecycleOwner) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        layout?.removeAllViews()
        // ref holds this observer, set in bindLifecycleObserver, so this removes itself from the
        // owner passed at construction.
        val dialogObserver = ref.element as DefaultLifecycleObserver?
        if (dialogObserver != null) {
            this.owner.lifecycle.removeObserver(dialogObserver)
        }
    }
}

/** Pauses, resumes and releases the pre-ad loading animation along with the activity. */
class LoadingDialogLifecycleObserver(
    val animatorRef: Ref.ObjectRef<Any?>,
    val activity: AppCompatActivity,
    val dialogRef: Ref.ObjectRef<Any?>
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the loading flag that the timer would otherwise reset, detaches the animator's
        // update listeners and releases the shared dialog reference.
        AdShownFlags.setLoading(activity, false)
        (animatorRef.element as DurationAnimator?)?.animator?.removeAllUpdateListeners()
        dialogRef.element = null
    }

    /**
     * Pauses the animator so the loading timer does not advance while the activity is in the
     * background.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        (animatorRef.element as DurationAnimator?)?.animator?.pause()
    }

    /**
     * Resumes the animator paused in onPause, so the timer continues from where it stopped.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        (animatorRef.element as DurationAnimator?)?.animator?.resume()
    }
}
