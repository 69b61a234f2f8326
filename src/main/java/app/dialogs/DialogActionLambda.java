package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loading dialog's shown/dismissed action (a Boolean) for callers that track neither: kind 22
 * is the interstitial dialog of AdController, which captures nothing.
 */
public final class DialogActionLambda implements Function1 {
    public final int kind;

    public DialogActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object shown) {
        return Unit.INSTANCE;
    }
}
