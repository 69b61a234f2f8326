/*
 * Produces values and side effects for MainActivity through a single Function0, whose invoke
 * switches on the case number fixed at construction. The largest branch builds the main drawer
 * binding by hand: it looks up each required child view by id and throws as soon as one is absent,
 * naming the missing view. The remaining branches are short. They read from or act on the
 * activity, and the last one releases app-open and native ads before closing the task. Separate
 * instances with different case numbers share no state apart from the activity they wrap.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.weldaren.AppOpenManager;
import com.weldaren.BaseApp;
import com.weldaren.views.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.dorrodex.GoogleMobileAdsConsentManager;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.binding.DrawerMainBinding;
import binding.NavigationMenuBinding;

/**
 * Lazy initializer keyed by caseIndex: 0 builds the DrawerMainBinding, 1 returns the consent
 * manager, and 2 returns Koin's parametersOf(application). Cases 3 and 4 clear the dialog
 * holder, and any other value releases ads and closes the task.
 */
public final class MainActivityInitializer implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch in invoke. It is fixed per instance, so a given instance always does the
     * same work.
     */
    public final int caseIndex;
    /**
     * The activity that every branch reads from or acts on.
     */
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Shared Unit result returned by the branches that only perform side effects.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        MainActivity activity = this.activity;

        switch (caseIndex) {
            case 0: {
                qc.d0_2.t(activity, "this$0");
                // Inflated with a null parent and attachToRoot false, so the root comes back
                // detached. Nothing here attaches it; it becomes the root of the returned binding.
                View inflatedView = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // i holds the id that the final error reports. It starts at the container id, so a
                // missing container is reported by that name.
                int i = R.id.container;
                // findChildViewById searches the given root's descendants and returns null when
                // the id is absent, which is what drives every null check below.
                FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(R.id.container, inflatedView);

                // Left early when the navigation view is missing, so its id is reported
                missingView:
                {
                    // Each nested step sets the tracked id before its lookup. When a lookup
                    // returns null, control falls out of the nest with that id still recorded, and
                    // the code after the block throws.
                    if (container != null) {
                        // The layout root is taken to be the DrawerLayout. If the root of
                        // activity_main becomes a different type, this cast throws
                        // ClassCastException.
                        DrawerLayout drawerLayout = (DrawerLayout) inflatedView;
                        i = R.id.includedMenu;
                        // includedMenu is looked up under the drawer root, while every menu child
                        // below is looked up under includedMenu. If includedMenu is missing, i
                        // stays at its id, because the i = i3 copy sits inside this check.
                        View includedMenu = androidx.viewbinding.ViewBindings.findChildViewById(R.id.includedMenu, inflatedView);
                        if (includedMenu != null) {
                            // i3 tracks the menu child currently being looked up. It is copied
                            // into i only when one of these inner lookups fails.
                            int i3 = R.id.group_bookmarks;
                            // The nine groups are fetched in the same order in which the
                            // NavigationMenuBinding constructor takes them, from bookmarks through
                            // upgrade_to_premium.
                            Group groupBookmarks = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_bookmarks, includedMenu);
                            if (groupBookmarks != null) {
                                i3 = R.id.group_language_options;
                                Group groupLanguageOptions = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_language_options, includedMenu);
                                if (groupLanguageOptions != null) {
                                    i3 = R.id.group_manage_subscriptions;
                                    Group groupManageSubscriptions = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_manage_subscriptions, includedMenu);
                                    if (groupManageSubscriptions != null) {
                                        i3 = R.id.group_privacy_policy;
                                        Group groupPrivacyPolicy = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_privacy_policy, includedMenu);
                                        if (groupPrivacyPolicy != null) {
                                            i3 = R.id.group_rate_us;
                                            Group groupRateUs = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_rate_us, includedMenu);
                                            if (groupRateUs != null) {
                                                i3 = R.id.group_settings;
                                                Group groupSettings = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_settings, includedMenu);
                                                if (groupSettings != null) {
                                                    i3 = R.id.group_share;
                                                    Group groupShare = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_share, includedMenu);
                                                    if (groupShare != null) {
                                                        i3 = R.id.group_terms_and_conditions;
                                                        // Example: if group_terms_and_conditions is absent,
                                                        // i3 already holds that id, so the error names it
                                                        // rather than the group before it.
                                                        Group groupTermsAndConditions = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_terms_and_conditions, includedMenu);
                                                        if (groupTermsAndConditions != null) {
                                                            i3 = R.id.group_upgrade_to_premium;
                                                            Group groupUpgradeToPremium = (Group) androidx.viewbinding.ViewBindings.findChildViewById(R.id.group_upgrade_to_premium, includedMenu);
                                                            if (groupUpgradeToPremium != null) {
                                                                // The text views follow the same
                                                                // bookmarks-to-upgrade order as the groups. Each
                                                                // must exist for the build to continue.
                                                                i3 = R.id.tv_bookmarks;
                                                                AppCompatTextView bookmarks = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_bookmarks, includedMenu);
                                                                if (bookmarks != null) {
                                                                    i3 = R.id.tv_language_options;
                                                                    AppCompatTextView languageOptions = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_language_options, includedMenu);
                                                                    if (languageOptions != null) {
                                                                        i3 = R.id.tv_manage_subscriptions;
                                                                        AppCompatTextView manageSubscriptions = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_manage_subscriptions, includedMenu);
                                                                        if (manageSubscriptions != null) {
                                                                            i3 = R.id.tv_privacy_policy;
                                                                            AppCompatTextView privacyPolicy = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_privacy_policy, includedMenu);
                                                                            if (privacyPolicy != null) {
                                                                                i3 = R.id.tv_rate_us;
                                                                                // Reaching this lookup means the first four text
                                                                                // views were all found. A missing tv_rate_us stops
                                                                                // the chain here, and later lookups never run.
                                                                                AppCompatTextView rate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_rate_us, includedMenu);
                                                                                if (rate != null) {
                                                                                    i3 = R.id.tv_settings;
                                                                                    AppCompatTextView tv_settings = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_settings, includedMenu);
                                                                                    if (tv_settings != null) {
                                                                                        i3 = R.id.tv_share;
                                                                                        AppCompatTextView share = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_share, includedMenu);
                                                                                        if (share != null) {
                                                                                            i3 = R.id.tv_terms_and_conditions;
                                                                                            AppCompatTextView terms = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_terms_and_conditions, includedMenu);
                                                                                            if (terms != null) {
                                                                                                i3 = R.id.tv_upgrade_to_premium;
                                                                                                AppCompatTextView upgrade = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.tv_upgrade_to_premium, includedMenu);
                                                                                                if (upgrade != null) {
                                                                                                    // The view_* children come last, in the same order,
                                                                                                    // and are the other set handed to the menu binding.
                                                                                                    i3 = R.id.view_bookmarks;
                                                                                                    View viewBookmarks = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_bookmarks, includedMenu);
                                                                                                    if (viewBookmarks != null) {
                                                                                                        i3 = R.id.view_language_options;
                                                                                                        View viewLanguage = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_language_options, includedMenu);
                                                                                                        if (viewLanguage != null) {
                                                                                                            i3 = R.id.view_manage_subscriptions;
                                                                                                            View viewSubscriptions = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_manage_subscriptions, includedMenu);
                                                                                                            if (viewSubscriptions != null) {
                                                                                                                i3 = R.id.view_privacy_policy;
                                                                                                                View viewPrivacy = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_privacy_policy, includedMenu);
                                                                                                                if (viewPrivacy != null) {
                                                                                                                    i3 = R.id.view_rate_us;
                                                                                                                    View viewRate = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_rate_us, includedMenu);
                                                                                                                    if (viewRate != null) {
                                                                                                                        i3 = R.id.view_settings;
                                                                                                                        View viewSettings = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_settings, includedMenu);
                                                                                                                        if (viewSettings != null) {
                                                                                                                            i3 = R.id.view_share;
                                                                                                                            View viewShare = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_share, includedMenu);
                                                                                                                            if (viewShare != null) {
                                                                                                                                i3 = R.id.view_terms_and_conditions;
                                                                                                                                View viewTerms = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_terms_and_conditions, includedMenu);
                                                                                                                                if (viewTerms != null) {
                                                                                                                                    i3 = R.id.view_upgrade_to_premium;
                                                                                                                                    // This is the last menu child. Once it is found,
                                                                                                                                    // every lookup under includedMenu has succeeded and
                                                                                                                                    // the menu binding can be assembled.
                                                                                                                                    View viewUpgrade = androidx.viewbinding.ViewBindings.findChildViewById(R.id.view_upgrade_to_premium, includedMenu);
                                                                                                                                    if (viewUpgrade != null) {
                                                                                                                                        // The menu binding receives includedMenu as its
                                                                                                                                        // scroll root, the nine groups and the nine view_*
                                                                                                                                        // children. includedMenu must be a NestedScrollView,
                                                                                                                                        // or this cast throws.
                                                                                                                                        NavigationMenuBinding menuBinding = new NavigationMenuBinding(
                                                                                                                                                (NestedScrollView) includedMenu,
                                                                                                                                                groupBookmarks,
                                                                                                                                                groupLanguageOptions,
                                                                                                                                                groupManageSubscriptions,
                                                                                                                                                groupPrivacyPolicy,
                                                                                                                                                groupRateUs,
                                                                                                                                                groupSettings,
                                                                                                                                                groupShare,
                                                                                                                                                groupTermsAndConditions,
                                                                                                                                                groupUpgradeToPremium,
                                                                                                                                                viewBookmarks,
                                                                                                                                                viewLanguage,
                                                                                                                                                viewSubscriptions,
                                                                                                                                                viewPrivacy,
                                                                                                                                                viewRate,
                                                                                                                                                viewSettings,
                                                                                                                                                viewShare,
                                                                                                                                                viewTerms,
                                                                                                                                                viewUpgrade

                                                                                                                                        );
                                                                                                                                        // The navigation view is looked up only after the
                                                                                                                                        // whole menu is complete, and it is searched under
                                                                                                                                        // the drawer root, not under the menu.
                                                                                                                                        NavigationView navigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(R.id.navigation_view, inflatedView);
                                                                                                                                        if (navigationView != null) {
                                                                                                                                            // The same DrawerLayout object fills both the root
                                                                                                                                            // parameter and the drawer parameter of the binding.
                                                                                                                                            return new DrawerMainBinding(drawerLayout, container, drawerLayout, menuBinding, navigationView);
                                                                                                                                        } else {
                                                                                                                                            // The navigation view id is recorded directly in i,
                                                                                                                                            // and the labeled break jumps past the i = i3 copy
                                                                                                                                            // that serves the inner menu failures.
                                                                                                                                            i = R.id.navigation_view;
                                                                                                                                            break missingView;
                                                                                                                                        }

                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }

                            }
                            // Reached only after a lookup under includedMenu has returned null, so
                            // the failing menu child's id replaces the includedMenu id in i.
                            i = i3;
                        }
                    }
                }

                // Every failure path ends here. getResourceName turns the recorded id into its
                // full package:type/entry name, so a missing tv_share gives a message ending in
                // id/tv_share.
                throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i)));
            }
            case 1:
                qc.d0_2.t(activity, "this$0");
                // Returns the consent manager obtained for this activity from the companion's
                // getInstance.
                return GoogleMobileAdsConsentManager.Companion.getInstance(activity);
            case 2:
                qc.d0_2.t(activity, "this$0");
                // Wraps the application in a Koin parameters holder. The caller receives the
                // holder, not the application itself.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(activity.getApplication());
            case 3:
                qc.d0_2.t(activity, "this$0");
                // Only the held reference is cleared here. Nothing in this branch dismisses the
                // dialog.
                activity.getDialogHolder().current = null;
                return unit;
            case 4:
                qc.d0_2.t(activity, "this$0");
                activity.getDialogHolder().current = null;
                return unit;
            default:
                qc.d0_2.t(activity, "this$0");
                // The app-open manager is a static on BaseApp and may be null, so each call is
                // guarded, and the field is read again before the second call.
                AppOpenManager manager = BaseApp.appOpenManager;
                if (manager != null) {
                    manager.destroyAd();
                }
                AppOpenManager manager2 = BaseApp.appOpenManager;
                if (manager2 != null) {
                    manager2.destroyExitNative();
                }
                // The home native ad is destroyed through the AdManager singleton whether or not
                // an app-open manager exists.
                AdManager.INSTANCE.destroyNativeAd(AdConfigManager.NATIVE_AD_HOME);

                // Runs last, after every ad release. finishAffinity closes this activity and those
                // below it in the task that share its affinity.
                activity.finishAffinity();
                return unit;

        }
    }
}
