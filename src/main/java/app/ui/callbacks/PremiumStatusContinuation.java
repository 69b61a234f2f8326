/*
 * Coroutine body that turns a list of purchases into premium status. It logs the result, stores it
 * in AppPreferences, and then shows or hides the settings screen's upgrade group to match. A
 * non-empty list means premium: the stored value is true and the group is hidden. An empty list
 * stores false and makes the group visible. create copies the captured list and binding into a new
 * instance, which invoke runs once with Unit without suspending.
 */
package app.ui.callbacks;

import android.view.View;
import androidx.constraintlayout.widget.Group;

import app.binding.SettingsBinding;
import app.checks.Intrinsics;
import kotlin.coroutines.Continuation;



import app.preferences.AppPreferences;

import app.utils.AppUtils;


import java.util.Collection;
import java.util.List;

public final class PremiumStatusContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The list is never null-checked; isEmpty is called on it directly, so a null list throws
     * NullPointerException.
     */
    public final List $purchases;
    public final SettingsBinding $binding;

    public PremiumStatusContinuation(List list, SettingsBinding settingsBinding, Continuation continuation2) {
        super(2, continuation2);
        this.$purchases = list;
        this.$binding = settingsBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new PremiumStatusContinuation(this.$purchases, this.$binding, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PremiumStatusContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        Collection collection = this.$purchases;
        // Emptiness is the only test, so a list with any purchase at all counts as premium. For
        // example, one purchase logs "PremiumStatus: true" and stores true.
        boolean hasPurchases = !collection.isEmpty();
        AppUtils.logDocumentReaderMessage("BillingClient: PremiumStatus: " + hasPurchases);
        AppPreferences.setPremium(!collection.isEmpty());
        // The group is set both ways, so the screen follows each new purchase list instead of only
        // ever hiding the group.
        if (!collection.isEmpty()) {
            Group groupUpgradeToPremium = this.$binding.fifthGroup;
            Intrinsics.checkNotNullExpressionValue(groupUpgradeToPremium, "groupUpgradeToPremium");
            AppUtils.goneView(groupUpgradeToPremium);
        } else {
            SettingsBinding settingsBinding = this.$binding;
            Group groupUpgradeToPremium2 = settingsBinding.fifthGroup;
            Intrinsics.checkNotNullExpressionValue(groupUpgradeToPremium2, "groupUpgradeToPremium");
            groupUpgradeToPremium2.setVisibility(View.VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
