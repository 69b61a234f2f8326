/*
 * Holds the views of the subscription layout so that code can reach each plan, image and text view
 * under more than one field name. The constructor stores each aliased view once in its primary
 * field and again in every alias, so an alias and its primary always point at the same object. The
 * space views and the terms text have only one field each. getRoot hands back the ConstraintLayout
 * that was given as root.
 */
package app.subscription;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * layout_subscription: the paywall. The plans and views are also read as monthlyPlan/planBinding (monthly),
 * annualPlan/alternatePlan (yearly), headerImage (the pulsing arrow), closeButton, continueButton, tvSubtitle
 * (the line under continue) and tvDescription (the ads-free line).
 */
public final class SubscriptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * These six fields refer to just two PlanBinding objects, so a change made through any alias
     * also shows through its primary.
     */
    public final PlanBinding planMonthly, planYearly, monthlyPlan, annualPlan, alternatePlan, planBinding;
    public final AppCompatImageView ivArrow, ivClose, headerImage, closeButton;
    public final View space0, space1, space2, space3, space4, space6;
    public final AppCompatTextView tvAdsFreeDescription, tvContinue, tvContinueText, tvTermsAndPolicy;
    public final AppCompatTextView tvDescription, continueButton, tvSubtitle;

    public SubscriptionBinding(ConstraintLayout root, PlanBinding planMonthly, PlanBinding planYearly, AppCompatImageView ivArrow,
                               AppCompatImageView ivClose, View space0, View space1, View space2, View space3, View space4,
                               View space6, AppCompatTextView tvAdsFreeDescription, AppCompatTextView tvContinue,
                               AppCompatTextView tvContinueText, AppCompatTextView tvTermsAndPolicy) {
        this.root = root;
        // A chained assignment runs right to left. The parameter goes into planBinding first, then
        // into monthlyPlan, then into planMonthly, so all three fields share one reference.
        this.planMonthly = monthlyPlan = planBinding = planMonthly;
        this.planYearly = annualPlan = alternatePlan = planYearly;
        this.ivArrow = headerImage = ivArrow;
        this.ivClose = closeButton = ivClose;
        this.space0 = space0;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.space6 = space6;
        // In this chain tvDescription and tvAdsFreeDescription both end up holding the same view.
        this.tvAdsFreeDescription = tvDescription = tvAdsFreeDescription;
        this.tvContinue = continueButton = tvContinue;
        this.tvContinueText = tvSubtitle = tvContinueText;
        this.tvTermsAndPolicy = tvTermsAndPolicy;
    }

    @Override
    public View getRoot() {
        // This returns the root exactly as it was given to the constructor.
        return root;
    }
}
