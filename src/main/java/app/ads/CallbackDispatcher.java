package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of the ad layer's "{ callback?.invoke() }" observers: whatever value the observed
 * LiveData delivers, each kind (0-9 banner/native loads, 10-21 full-screen loads, 0-29 show events)
 * runs its callback when one was given.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Function0 callback;

    public CallbackDispatcher(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
