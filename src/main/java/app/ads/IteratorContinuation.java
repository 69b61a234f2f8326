/*
 * Holds the continuation state for AdUtils.notifyLoadersPeriodically, keeping an iterator, a label
 * and the last resumed result between its suspensions.
 */
package app.ads;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, so label 1 becomes -2147483647,
        // before the same object is handed back to notifyLoadersPeriodically along with the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return AdUtils.notifyLoadersPeriodically(this);
    }

    protected IteratorContinuation(Continuation completion) {
        super(completion);
    }
}
