package app.billing

/** WorkManager's constraints state (met / not met) under the name the tracker code uses. */
abstract class ConstraintState

/** The "all constraints met" state. */
object BillingActivationHelper {
    @JvmField val SATISFIED: ConstraintState = object : ConstraintState() {
        override fun toString() = "ConstraintsMet"
    }
}

/** Receives the combined constraints state of one work spec. */
fun interface ProductSink {
    fun onStateChanged(spec: androidx.work.impl.model.WorkSpec, state: ConstraintState)
}
