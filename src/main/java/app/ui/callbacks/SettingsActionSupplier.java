/*
 * Supplies several settings-screen actions to a SettingsActivity through one Function0, chosen by
 * caseId at construction. Id 0 inflates activity_settings and builds a SettingsBinding by looking
 * up every required child view by hand, throwing as soon as one is absent. Id 1 returns the
 * application's AndroidViewModelFactory, and id 2 queries the ad manager for the settings native
 * ad. Id 3 clears recent documents in a coroutine and confirms with a toast. Any other id applies
 * the stored theme choice and recreates the activity. Only ids 0 and 1 return something other than
 * Unit.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.binding.CardContainerBinding;
import app.binding.SettingsBinding;
import app.binding.ToolbarBinding;
import app.nativead.ViewBinder;
import app.utils.AppUtils;
import app.utils.Dispatchers;
import checks.Intrinsics;
import com.weldaren.views.activities.SettingsActivity;
import com.garvinia.utils.DragRatingView;
import coroutines.CoroutineLauncher;

import app.preferences.AppPreferences;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class SettingsActionSupplier implements Function0 {

    /**
     * Picks the branch of invoke; any value other than 0 to 3 runs the theme branch.
     */
    public final int caseId;
    public final SettingsActivity activity;

    public SettingsActionSupplier(SettingsActivity settingsActivity, int i) {
        this.caseId = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Starts as 2, which is AppCompatDelegate.MODE_NIGHT_YES. Only the "dm" theme keeps this
        // value; every other theme path overwrites it before setDefaultNightMode uses it.
        int nightMode = 2;
        int i = this.caseId;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Inflated with no parent, so the returned view is the layout's own root, which
                // later becomes the ConstraintLayout root of the binding.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                // missingId always holds the id being looked up, so when a lookup fails and
                // control falls out of the nested ifs, the throw names that view. For example, if
                // group_dark_mode is absent, missingId is still R.id.group_dark_mode when the
                // exception at the end of this case is built.
                int missingId = R.id.group_clear_history;
                // Each lookup result is null-checked before the next id is tried, so a null at any
                // level skips every later lookup and goes straight to a throw.
                Group clearHistoryGroup = (Group) ViewBinder.findChildViewById(R.id.group_clear_history, inflate);
                if (clearHistoryGroup != null) {
                    missingId = R.id.group_dark_mode;
                    Group darkModeGroup = (Group) ViewBinder.findChildViewById(R.id.group_dark_mode, inflate);
                    if (darkModeGroup != null) {
                        missingId = R.id.group_file_name;
                        Group fileNameGroup = (Group) ViewBinder.findChildViewById(R.id.group_file_name, inflate);
                        if (fileNameGroup != null) {
                            missingId = R.id.group_notifications;
                            Group notificationsGroup = (Group) ViewBinder.findChildViewById(R.id.group_notifications, inflate);
                            if (notificationsGroup != null) {
                                missingId = R.id.group_upgrade_to_premium;
                                Group upgradeToPremiumGroup = (Group) ViewBinder.findChildViewById(R.id.group_upgrade_to_premium, inflate);
                                if (upgradeToPremiumGroup != null) {
                                    missingId = R.id.includedRatingLayout;
                                    // The included rating layout is itself the ConstraintLayout
                                    // root of the card, so its four children are searched inside
                                    // it rather than in the whole settings view.
                                    View ratingLayoutView = ViewBinder.findChildViewById(R.id.includedRatingLayout, inflate);
                                    if (ratingLayoutView != null) {
                                        ConstraintLayout ratingLayout = (ConstraintLayout) ratingLayoutView;
                                        // The card's children use their own id tracker, so a
                                        // failure among them is named through the card view's
                                        // resources by the throw that follows this block.
                                        int missingRatingId = R.id.iv_rating;
                                        AppCompatImageView ratingImage = (AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_rating, ratingLayoutView);
                                        if (ratingImage != null) {
                                            missingRatingId = R.id.ratingBar;
                                            // The rating control, icon, description and title are
                                            // all required; the card binding is built only after
                                            // the last of them is found.
                                            DragRatingView ratingBar = (DragRatingView) ViewBinder.findChildViewById(R.id.ratingBar, ratingLayoutView);
                                            if (ratingBar != null) {
                                                missingRatingId = R.id.tv_description;
                                                AppCompatTextView descriptionText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_description, ratingLayoutView);
                                                if (descriptionText != null) {
                                                    missingRatingId = R.id.tv_title;
                                                    AppCompatTextView titleText = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_title, ratingLayoutView);
                                                    if (titleText != null) {
                                                        // The card root is passed twice, once as the
                                                        // binding's root and once as its layout field.
                                                        CardContainerBinding cardContainerBinding = new CardContainerBinding(ratingLayout, ratingLayout, ratingImage, ratingBar, descriptionText, titleText);
                                                        missingId = R.id.includedToolbarLayout;
                                                        View toolbarView = ViewBinder.findChildViewById(R.id.includedToolbarLayout, inflate);
                                                        if (toolbarView != null) {
                                                            // The toolbar's children are resolved by
                                                            // ToolbarBinding.bind, so this chain checks only
                                                            // that the included toolbar view exists.
                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                            missingId = R.id.iv_clear_history;
                                                            // Views that are checked but not kept, such as these
                                                            // icons, the scroll view and most text views, must
                                                            // still exist; a missing one aborts the whole
                                                            // binding.
                                                            if (((AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_clear_history, inflate)) != null) {
                                                                missingId = R.id.iv_dark_mode;
                                                                if (((AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_dark_mode, inflate)) != null) {
                                                                    missingId = R.id.iv_file_name_effect;
                                                                    if (((AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_file_name_effect, inflate)) != null) {
                                                                        missingId = R.id.iv_notifications;
                                                                        if (((AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_notifications, inflate)) != null) {
                                                                            missingId = R.id.iv_upgrade;
                                                                            if (((AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_upgrade, inflate)) != null) {
                                                                                missingId = R.id.nativeFrame;
                                                                                FrameLayout nativeFrame = (FrameLayout) ViewBinder.findChildViewById(R.id.nativeFrame, inflate);
                                                                                if (nativeFrame != null) {
                                                                                    missingId = R.id.scroll;
                                                                                    if (((ScrollView) ViewBinder.findChildViewById(R.id.scroll, inflate)) != null) {
                                                                                        missingId = R.id.switch_file_name_effect;
                                                                                        SwitchCompat fileNameEffectSwitch = (SwitchCompat) ViewBinder.findChildViewById(R.id.switch_file_name_effect, inflate);
                                                                                        if (fileNameEffectSwitch != null) {
                                                                                            missingId = R.id.switch_notifications;
                                                                                            SwitchCompat notificationsSwitch = (SwitchCompat) ViewBinder.findChildViewById(R.id.switch_notifications, inflate);
                                                                                            if (notificationsSwitch != null) {
                                                                                                missingId = R.id.tv_clear_history;
                                                                                                if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_clear_history, inflate)) != null) {
                                                                                                    missingId = R.id.tv_clear_history_description;
                                                                                                    if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_clear_history_description, inflate)) != null) {
                                                                                                        missingId = R.id.tv_dark_mode;
                                                                                                        if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_dark_mode, inflate)) != null) {
                                                                                                            missingId = R.id.tv_dark_mode_description;
                                                                                                            // Among the text views, only the dark mode
                                                                                                            // description is kept; the others are presence
                                                                                                            // checks.
                                                                                                            AppCompatTextView darkModeDescription = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_dark_mode_description, inflate);
                                                                                                            if (darkModeDescription != null) {
                                                                                                                missingId = R.id.tv_file_name_effect;
                                                                                                                if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_file_name_effect, inflate)) != null) {
                                                                                                                    missingId = R.id.tv_file_name_effect_description;
                                                                                                                    if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_file_name_effect_description, inflate)) != null) {
                                                                                                                        missingId = R.id.tv_notifications;
                                                                                                                        if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_notifications, inflate)) != null) {
                                                                                                                            missingId = R.id.tv_notifications_description;
                                                                                                                            if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_notifications_description, inflate)) != null) {
                                                                                                                                missingId = R.id.tv_upgrade_to_premium;
                                                                                                                                if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_upgrade_to_premium, inflate)) != null) {
                                                                                                                                    missingId = R.id.tv_upgrade_to_premium_description;
                                                                                                                                    if (((AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_upgrade_to_premium_description, inflate)) != null) {
                                                                                                                                        missingId = R.id.view_dark_mode;
                                                                                                                                        // The five view_* areas, including the dark mode
                                                                                                                                        // clickable area, are kept and passed last to the
                                                                                                                                        // binding, in the order they are looked up here.
                                                                                                                                        View darkModeView = ViewBinder.findChildViewById(R.id.view_dark_mode, inflate);
                                                                                                                                        if (darkModeView != null) {
                                                                                                                                            missingId = R.id.view_dark_mode_clickable_area;
                                                                                                                                            View darkModeClickableArea = ViewBinder.findChildViewById(R.id.view_dark_mode_clickable_area, inflate);
                                                                                                                                            if (darkModeClickableArea != null) {
                                                                                                                                                missingId = R.id.view_file_name_effect;
                                                                                                                                                View fileNameEffectView = ViewBinder.findChildViewById(R.id.view_file_name_effect, inflate);
                                                                                                                                                if (fileNameEffectView != null) {
                                                                                                                                                    missingId = R.id.view_notifications;
                                                                                                                                                    View notificationsView = ViewBinder.findChildViewById(R.id.view_notifications, inflate);
                                                                                                                                                    if (notificationsView != null) {
                                                                                                                                                        missingId = R.id.view_upgrade;
                                                                                                                                                        View upgradeView = ViewBinder.findChildViewById(R.id.view_upgrade, inflate);
                                                                                                                                                        if (upgradeView != null) {
                                                                                                                                                            // Reached only when every lookup has succeeded. The
                                                                                                                                                            // arguments follow the lookup order, with the card
                                                                                                                                                            // and toolbar bindings placed right after the five
                                                                                                                                                            // groups.
                                                                                                                                                            return new SettingsBinding((ConstraintLayout) inflate, clearHistoryGroup, darkModeGroup, fileNameGroup, notificationsGroup, upgradeToPremiumGroup, cardContainerBinding, toolbarBinding, nativeFrame, fileNameEffectSwitch, notificationsSwitch, darkModeDescription, darkModeView, darkModeClickableArea, fileNameEffectView, notificationsView, upgradeView);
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
                                                        // the rating layout is complete; a view of the settings layout itself is missing
                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when one of the rating card's four children is
                                        // missing; the resource name comes from missingRatingId
                                        // through the card view's resources.
                                        throw new NullPointerException("Missing required view with ID: ".concat(ratingLayoutView.getResources().getResourceName(missingRatingId)));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when one of the five groups or the included rating layout is missing;
                // failures after the card binding is built throw from the nested block above.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Returns the AndroidViewModelFactory instance for this application, the object
                // that view model providers of this activity can use as their factory.
                return AndroidViewModelFactory.getInstance(activity.getApplication());
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AdManager.INSTANCE.isAdLoaded(AdConfigManager.NATIVE_AD_SETTING);
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Deletion is launched in the activity's lifecycle scope with the io dispatcher.
                // The toast below does not wait for DeleteRecentDocumentsCoroutine; it is shown as
                // soon as launch returns.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.io, null, new DeleteRecentDocumentsCoroutine(activity, null), 2);
                String string = activity.getString(R.string.all_history_cleared);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showToast(activity, string);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Theme codes are matched by String.hashCode first and then confirmed with equals,
                // since different strings can share a hash. "dm" hashes to 100*31+109 = 3209, "lm"
                // to 108*31+109 = 3457, and "sd" to 115*31+100 = 3665.
                String themeMode = AppUtils.getThemeMode(activity);
                switch (themeMode.hashCode()) {
                    case 3209:
                        // Dark theme: the dark mode preference is stored as true and nightMode
                        // keeps its starting value 2.
                        if (themeMode.equals("dm")) {
                            AppPreferences.setDarkMode(true);
                            break;
                        }
                        // A code that only shares the hash of "dm" is handled like an unknown
                        // theme: b_2.e is set, and the mode becomes -1, which is
                        // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
                        com.google.android.play.core.appupdate.b_2.e = true;
                        nightMode = -1;
                        break;
                    case 3457:
                        if (themeMode.equals("lm")) {
                            AppPreferences.setDarkMode(false);
                            // Light theme: the preference is stored as false and nightMode becomes
                            // 1, which is AppCompatDelegate.MODE_NIGHT_NO.
                            nightMode = 1;
                            break;
                        }
                        com.google.android.play.core.appupdate.b_2.e = true;
                        nightMode = -1;
                        break;
                    case 3665:
                        if (themeMode.equals("sd")) {
                            // "sd" gets the same result as an unrecognised code: the b_2.e flag is
                            // set, the mode is -1, and no dark mode preference is written.
                            com.google.android.play.core.appupdate.b_2.e = true;
                            nightMode = -1;
                            break;
                        }
                        com.google.android.play.core.appupdate.b_2.e = true;
                        nightMode = -1;
                        break;
                    // Any code whose hash matches none of the three also ends in follow-system
                    // mode -1 with b_2.e set.
                    default:
                        com.google.android.play.core.appupdate.b_2.e = true;
                        nightMode = -1;
                        break;
                }
                // The process-wide default mode is set first; the activity is then recreated
                // explicitly so this screen is rebuilt with the chosen mode.
                AppCompatDelegate.setDefaultNightMode(nightMode);
                activity.recreate();
                return unit;
            }
        }
    }
}
