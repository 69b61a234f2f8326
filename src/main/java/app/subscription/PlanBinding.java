/*
 * View binding for one plan card. bind looks up eight views under the root by id and the
 * constructor keeps them in fields, with getRoot returning the ConstraintLayout passed in. Two
 * fields are extra names for views already bound, so callers may use either name.
 */
package app.subscription;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewBinder;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * layout_plan: one subscription plan card. checkOne is the selection mark, checkTwo/autoRenewCheck the
 * auto-renew line; price and tvDiscountedPrice are the price shown.
 */
public final class PlanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvPlanTitle;
    public final TextView price;
    public final TextView tvDiscountedPrice;
    public final TextView discountPercent;
    public final AppCompatTextView originalPrice;
    public final AppCompatTextView trial;
    public final AppCompatCheckedTextView checkOne;
    public final AppCompatCheckedTextView checkTwo;
    public final AppCompatCheckedTextView autoRenewCheck;

    public PlanBinding(ConstraintLayout root, AppCompatTextView tvPlanTitle, TextView price, TextView discountPercent,
                       AppCompatTextView originalPrice, AppCompatTextView trial, AppCompatCheckedTextView checkOne,
                       AppCompatCheckedTextView checkTwo) {
        this.root = root;
        this.tvPlanTitle = tvPlanTitle;
        this.price = price;
        // price and tvDiscountedPrice hold the same TextView, the one with id tvDiscountedPrice.
        // Text set through either name shows in both.
        this.tvDiscountedPrice = price;
        this.discountPercent = discountPercent;
        this.originalPrice = originalPrice;
        this.trial = trial;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        // checkTwo and autoRenewCheck both hold the view with id ctv_auto_renew.
        this.autoRenewCheck = checkTwo;
    }

    public static PlanBinding bind(View view) {
        // view must be the card's ConstraintLayout, or the cast throws ClassCastException. The ids
        // are passed in constructor order: title, discounted price, discount percent, original
        // price, trial, select mark, auto-renew mark.
        return new PlanBinding((ConstraintLayout) view, ViewBinder.req(view, R.id.tvPlanTitle), ViewBinder.req(view, R.id.tvDiscountedPrice),
                ViewBinder.req(view, R.id.tvDiscountPercent), ViewBinder.req(view, R.id.tvOriginalPrice), ViewBinder.req(view, R.id.tvTrial),
                ViewBinder.req(view, R.id.ctv_select), ViewBinder.req(view, R.id.ctv_auto_renew));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
