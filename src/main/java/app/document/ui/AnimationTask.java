/*
 * A Function0 that runs one of three fragment-bound actions, picked by kind. Kind 0 fades the
 * subscription arrow in and passes an AdShowTask of kind 0 as the follow-up that fades it out.
 * Kind 1 passes HomeFragment's lifecycle scope, the main dispatcher and a ToggleVisibilityTask for
 * a FrameLayout to mc.s_2.v1. Any other kind re-enables HomeFragment's iconOne and shows or hides
 * the banner container.
 */
package app.document.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.binding.MainBinding;
import app.home.HomeFragment;
import app.home.ToggleVisibilityTask;
import app.nativead.ViewBinder;
import app.subscription.SubscriptionBinding;
import app.utils.AppUtils;

import qc.d0_2;

import kotlinx.coroutines.Dispatchers;

public final class AnimationTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Object arg;

    /**
     * The fragment must be the type the kind expects: SubscriptionDialogFragment for 0,
     * HomeFragment for every other kind. A mismatch fails with ClassCastException in invoke.
     */
    public AnimationTask(Fragment documents2fragmentHome, Object obj, int i) {
        this.kind = i;
        this.fragment = documents2fragmentHome;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // i stays 0 and is passed as the AdShowTask kind, which selects its arrow fade-out branch.
        int i = 0;
        Object obj = this.arg;
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                SubscriptionDialogFragment subscriptionFragment = (SubscriptionDialogFragment) fragment;
                SubscriptionBinding this_animateArrow = (SubscriptionBinding) obj;
                kotlin.jvm.functions.Function1 actionCallback = SubscriptionDialogFragment.dismissListener;
                d0_2.t(subscriptionFragment, "this$0");
                d0_2.t(this_animateArrow, "$this_animateArrow");
                AppCompatImageView ivArrow = this_animateArrow.ivArrow;
                d0_2.q(ivArrow);
                // Fades the arrow in, then the follow-up task fades it out again.
                ViewBinder.animateView(ivArrow, R.anim.fade_in_50, 700L, new AdShowTask(i, ivArrow, subscriptionFragment, this_animateArrow));
                return unit;
            case 1:
                HomeFragment homeFragment = (HomeFragment) fragment;
                FrameLayout frameLayout = (FrameLayout) obj;
                d0_2.t(homeFragment, "this$0");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(homeFragment);
                mc.s_2.v1(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, new ToggleVisibilityTask(frameLayout, homeFragment, null), 2);
                return unit;
            default:
                HomeFragment homeFragment2 = (HomeFragment) fragment;
                MainBinding it = (MainBinding) obj;
                d0_2.t(homeFragment2, "this$0");
                d0_2.t(it, "$it");
                // The fragment's current binding may be null, so the icon is re-enabled only when
                // both the binding and iconOne exist.
                MainBinding binding = homeFragment2.binding;
                View view;
                if (!(binding == null || (view = binding.iconOne) == null)) {
                    view.setEnabled(true);
                }
                // adRequested decides the container: VISIBLE when true, hidden through
                // AppUtils.goneView otherwise. The container comes from the captured binding it,
                // not from the fragment's current binding.
                if (homeFragment2.adRequested) {
                    d0_2.s(it.leftContainer, "adViewBanner");
                    it.leftContainer.setVisibility(View.VISIBLE);
                } else {
                    d0_2.s(it.leftContainer, "adViewBanner");
                    AppUtils.goneView(it.leftContainer);
                }
                return unit;
        }
    }
}
