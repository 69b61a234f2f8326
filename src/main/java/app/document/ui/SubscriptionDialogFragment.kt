/*
 * Full-screen dialog that shows monthly and yearly subscription plans backed by a billing view
 * model. The view model is created lazily with this fragment as its owner, so its factory and
 * extras come from the fragment's defaults. onCreateView inflates the layout and binds each
 * required child view into a SubscriptionBinding, throwing with the resource name of the first
 * missing view. Further setup is posted to the view from onViewCreated, and the listener shared in
 * the companion object hears of dismissal through onDialogDismissed.
 */
package app.document.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.subscription.PlanBinding
import app.subscription.SubscriptionBinding
import androidx.core.content.ContextCompat
import app.syrevex.PostedTask
import app.nativead.ViewBinder
import app.parse.DelegateFunction
import app.billing.BillingViewState
import com.android.billingclient.api.ProductDetails as o_2
import billing.state.BillingStatus as DialogResult
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

class SubscriptionDialogFragment : DialogFragment() {

    /**
     * Product details for each plan; both stay null until set.
     */
    @JvmField var monthlyBilling: o_2? = null
    @JvmField var yearlyBilling: o_2? = null

    /**
     * The view model is created on the first read of value, not when the fragment is constructed.
     */
    @JvmField val viewModel: ViewModelLazy<BillingViewState>

    /**
     * Set only once onCreateView has found every required view; it stays null if that method
     * throws.
     */
    @JvmField var binding: SubscriptionBinding? = null

    init {
        // Kind 0 makes the source return this fragment, not its activity, so the view model is
        // scoped to the dialog.
        val ownerSource = FragmentSource(this, 0)
        // The three producers below share this one owner, so it is resolved once; NONE mode skips
        // locking.
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
            ownerSource() as ViewModelStoreOwner
        }
        viewModel = ViewModelLazy(
            viewModelClass = BillingViewState::class,
            storeProducer = DelegateFunction(owner, 4),
            factoryProducer = OwnerViewModelFactory(this, owner),
            extrasProducer = OwnerCreationExtras(owner),
        )
    }

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    /**
     * Not an override of onDismiss: it runs the base dismissal handling, then reports DISMISSED to
     * the shared listener if one is set.
     */
    fun onDialogDismissed(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(DialogResult.DISMISSED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.layout_subscription, container, false)

        // id of the view being looked up; reported if that view is missing
        var id = R.id.includedMonthlyPlan
        // A missing view leaves this block early and falls through to the throw; reaching the end
        // returns the bound root instead.
        run {
            val includedMonthlyPlan = ViewBinder.findChildViewById<View>(R.id.includedMonthlyPlan, rootView) ?: return@run
            val planMonthly = PlanBinding.bind(includedMonthlyPlan)
            id = R.id.includedYearlyPlan
            val includedYearlyPlan = ViewBinder.findChildViewById<View>(R.id.includedYearlyPlan, rootView) ?: return@run
            val planYearly = PlanBinding.bind(includedYearlyPlan)
            id = R.id.iv_arrow
            val ivArrow = ViewBinder.findChildViewById(R.id.iv_arrow, rootView) as AppCompatImageView? ?: return@run
            id = R.id.iv_close
            val ivClose = ViewBinder.findChildViewById(R.id.iv_close, rootView) as AppCompatImageView? ?: return@run
            id = R.id.iv_premium
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewBinder.findChildViewById(R.id.iv_premium, rootView) as AppCompatImageView? == null) return@run
            id = R.id.iv_subscription
            if (ViewBinder.findChildViewById(R.id.iv_subscription, rootView) as AppCompatImageView? == null) return@run
            id = R.id.space_0
            val space0 = ViewBinder.findChildViewById<View>(R.id.space_0, rootView) ?: return@run
            id = R.id.space_1
            val space1 = ViewBinder.findChildViewById<View>(R.id.space_1, rootView) ?: return@run
            id = R.id.space_2
            val space2 = ViewBinder.findChildViewById<View>(R.id.space_2, rootView) ?: return@run
            id = R.id.space_3
            val space3 = ViewBinder.findChildViewById<View>(R.id.space_3, rootView) ?: return@run
            id = R.id.space_4
            val space4 = ViewBinder.findChildViewById<View>(R.id.space_4, rootView) ?: return@run
            id = R.id.space_6
            val space6 = ViewBinder.findChildViewById<View>(R.id.space_6, rootView) ?: return@run
            id = R.id.tv_3_days_free_trial
            if (ViewBinder.findChildViewById(R.id.tv_3_days_free_trial, rootView) as AppCompatTextView? == null) return@run
            id = R.id.tv_ads_free_description
            val tvAdsFreeDescription =
                ViewBinder.findChildViewById(R.id.tv_ads_free_description, rootView) as AppCompatTextView? ?: return@run
            id = R.id.tv_all_features
            if (ViewBinder.findChildViewById(R.id.tv_all_features, rootView) as AppCompatTextView? == null) return@run
            id = R.id.tv_cancel
            if (ViewBinder.findChildViewById(R.id.tv_cancel, rootView) as AppCompatTextView? == null) return@run
            id = R.id.tv_continue
            val tvContinue = ViewBinder.findChildViewById(R.id.tv_continue, rootView) as AppCompatTextView? ?: return@run
            id = R.id.tv_continue_text
            val tvContinueText =
                ViewBinder.findChildViewById(R.id.tv_continue_text, rootView) as AppCompatTextView? ?: return@run
            id = R.id.tv_terms_and_policy
            val tvTermsAndPolicy =
                ViewBinder.findChildViewById(R.id.tv_terms_and_policy, rootView) as AppCompatTextView? ?: return@run
            id = R.id.tv_upgrade_to_premium
            if (ViewBinder.findChildViewById(R.id.tv_upgrade_to_premium, rootView) as AppCompatTextView? == null) return@run

            // The cast assumes the root of the layout is a ConstraintLayout.
            val layout = rootView as ConstraintLayout
            binding = SubscriptionBinding(
                layout, planMonthly, planYearly, ivArrow, ivClose,
                space0, space1, space2, space3, space4,
                space6, tvAdsFreeDescription, tvContinue, tvContinueText, tvTermsAndPolicy,
            )
            return layout
        }
        // For example, if tv_continue is absent, id still holds R.id.tv_continue, and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    companion object {
        /**
         * Shared by every instance through the companion object, so a new assignment replaces the
         * previous listener for all dialogs.
         */
        @JvmField var dismissListener: ((DialogResult) -> Unit)? = null
        @JvmField var tag: String = ""

        @JvmStatic
        fun updatePlanSelection(binding: SubscriptionBinding, isYearly: Boolean) {
            val selected = if (isYearly) binding.planYearly else binding.planMonthly
            val unselected = if (isYearly) binding.planMonthly else binding.planYearly

            (selected.checkOne as AppCompatCheckedTextView).isChecked = true
            (selected.checkTwo as AppCompatCheckedTextView).isChecked = true
            selected.tvDiscountedPrice.run {
                setTextColor(try {
                    ContextCompat.getColor(context, R.color.black)
                } catch (e: Exception) {
                    R.color.black
                })
                // Keeps the current typeface family and switches only its style to bold.
                setTypeface(typeface, Typeface.BOLD)
            }

            (unselected.checkOne as AppCompatCheckedTextView).isChecked = false
            (unselected.checkTwo as AppCompatCheckedTextView).isChecked = false
            unselected.tvDiscountedPrice.run {
                setTextColor(try {
                    ContextCompat.getColor(context, R.color.colorTextGrey)
                } catch (e: Exception) {
                    R.color.colorTextGrey
                })
                // The unselected price goes back to the default typeface, not to its previous
                // family.
                setTypeface(Typeface.DEFAULT)
            }
        }
    }

    /**
     * Dialog configuration is applied again on every resume, not only on the first one.
     */
    override fun onResume() {
        super.onResume()
        val currentDialog: Dialog? = dialog
        // There is no dialog when the fragment is not shown as a dialog, and then this step is
        // skipped.
        if (currentDialog != null) {
            ViewBinder.configureDialog(currentDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting defers the task until the view's message queue runs it, which is after this
        // method has returned.
        view.post(PostedTask(this, 15))
    }
}
