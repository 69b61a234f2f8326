/*
 * Builds the drawer menu's binding from an inflated menu view. bind casts that view to the root
 * NestedScrollView, fetches nine Group and nine View children by id through ViewBinder.req, and
 * hands all nineteen to the InnerBinding constructor in a fixed order. This class adds no state of
 * its own; every view reference lives in InnerBinding.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import app.binding.InnerBinding;
import app.binding.ViewBinder;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/** The drawer menu binding under the name MainActivityInitializer builds it. */
public final class NavigationMenuBinding extends InnerBinding {
    /**
     * Parameters come in two runs of nine, groups first and then views, each run in the same menu
     * order. All the groups share one type and all the views share another, so swapping two
     * arguments within a run still compiles but binds the wrong menu row.
     */
    public NavigationMenuBinding(NestedScrollView root, Group groupBookmarks, Group groupLanguageOptions, Group groupManageSubscriptions, Group groupPrivacyPolicy, Group groupRateUs, Group groupSettings, Group groupShare, Group groupTermsAndConditions, Group groupUpgradeToPremium, View viewBookmarks, View viewLanguageOptions, View viewManageSubscriptions, View viewPrivacyPolicy, View viewRateUs, View viewSettings, View viewShare, View viewTermsAndConditions, View viewUpgradeToPremium) {
        // Passes every argument through unchanged and in the same order.
        super(root, groupBookmarks, groupLanguageOptions, groupManageSubscriptions, groupPrivacyPolicy, groupRateUs, groupSettings, groupShare, groupTermsAndConditions, groupUpgradeToPremium, viewBookmarks, viewLanguageOptions, viewManageSubscriptions, viewPrivacyPolicy, viewRateUs, viewSettings, viewShare, viewTermsAndConditions, viewUpgradeToPremium);
    }

    /**
     * view must itself be the NestedScrollView root, or the cast throws ClassCastException. Each
     * id is passed to ViewBinder.req with this same view, in the order the constructor expects.
     */
    public static NavigationMenuBinding bind(View view) {
        return new NavigationMenuBinding((NestedScrollView) view,
                ViewBinder.req(view, R.id.group_bookmarks),
                ViewBinder.req(view, R.id.group_language_options),
                ViewBinder.req(view, R.id.group_manage_subscriptions),
                ViewBinder.req(view, R.id.group_privacy_policy),
                ViewBinder.req(view, R.id.group_rate_us),
                ViewBinder.req(view, R.id.group_settings),
                ViewBinder.req(view, R.id.group_share),
                ViewBinder.req(view, R.id.group_terms_and_conditions),
                ViewBinder.req(view, R.id.group_upgrade_to_premium),
                ViewBinder.req(view, R.id.view_bookmarks),
                ViewBinder.req(view, R.id.view_language_options),
                ViewBinder.req(view, R.id.view_manage_subscriptions),
                ViewBinder.req(view, R.id.view_privacy_policy),
                ViewBinder.req(view, R.id.view_rate_us),
                ViewBinder.req(view, R.id.view_settings),
                ViewBinder.req(view, R.id.view_share),
                ViewBinder.req(view, R.id.view_terms_and_conditions),
                ViewBinder.req(view, R.id.view_upgrade_to_premium));
    }
}
