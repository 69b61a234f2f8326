/*
 * Holds the drawer menu's nine Group and click-area pairs, plus named aliases for the buttons
 * MainActivity wires. The constructor stores each passed-in Group and view, then points share,
 * rate and settings at the existing click areas. It looks up home, search, help, exit and menu in
 * the root by id instead of taking them as parameters. A Group toggles the visibility of its row's
 * views together, while the matching click area receives taps.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

/**
 * The drawer menu (layout_navigation_menu): a Group and a click area per row. The button names are the rows
 * MainActivity wires: share, rate, settings, home, search, help, exit, and the menu toggle.
 */
public class InnerBinding implements ViewBinding {
    public final NestedScrollView root;
    public final Group groupBookmarks;
    public final Group groupLanguageOptions;
    public final Group groupManageSubscriptions;
    public final Group groupPrivacyPolicy;
    public final Group groupRateUs;
    public final Group groupSettings;
    public final Group groupShare;
    public final Group groupTermsAndConditions;
    public final Group groupUpgradeToPremium;
    public final View viewBookmarks;
    public final View viewLanguageOptions;
    public final View viewManageSubscriptions;
    public final View viewPrivacyPolicy;
    public final View viewRateUs;
    public final View viewSettings;
    public final View viewShare;
    public final View viewTermsAndConditions;
    public final View viewUpgradeToPremium;
    /**
     * The first three alias required click areas; the last five come from findViewById and may be
     * null.
     */
    public final View shareButton, rateButton, settingsButton, homeButton, searchButton, helpButton, exitButton, menuButton;

    public InnerBinding(NestedScrollView root, Group groupBookmarks, Group groupLanguageOptions, Group groupManageSubscriptions, Group groupPrivacyPolicy, Group groupRateUs, Group groupSettings, Group groupShare, Group groupTermsAndConditions, Group groupUpgradeToPremium, View viewBookmarks, View viewLanguageOptions, View viewManageSubscriptions, View viewPrivacyPolicy, View viewRateUs, View viewSettings, View viewShare, View viewTermsAndConditions, View viewUpgradeToPremium) {
        this.root = root;
        this.groupBookmarks = groupBookmarks;
        this.groupLanguageOptions = groupLanguageOptions;
        this.groupManageSubscriptions = groupManageSubscriptions;
        this.groupPrivacyPolicy = groupPrivacyPolicy;
        this.groupRateUs = groupRateUs;
        this.groupSettings = groupSettings;
        this.groupShare = groupShare;
        this.groupTermsAndConditions = groupTermsAndConditions;
        this.groupUpgradeToPremium = groupUpgradeToPremium;
        this.viewBookmarks = viewBookmarks;
        this.viewLanguageOptions = viewLanguageOptions;
        this.viewManageSubscriptions = viewManageSubscriptions;
        this.viewPrivacyPolicy = viewPrivacyPolicy;
        this.viewRateUs = viewRateUs;
        this.viewSettings = viewSettings;
        this.viewShare = viewShare;
        this.viewTermsAndConditions = viewTermsAndConditions;
        this.viewUpgradeToPremium = viewUpgradeToPremium;
        // Aliases are plain references, so a listener set on shareButton is the same as one set on
        // viewShare.
        this.shareButton = viewShare;
        this.rateButton = viewRateUs;
        this.settingsButton = viewSettings;
        // Unlike the parameters, these five are found with findViewById, which returns null when
        // the id is not in this tree. So homeButton, searchButton, helpButton, exitButton and
        // menuButton may be null, and callers must check before setting listeners.
        this.homeButton = root.findViewById(R.id.view_home);
        this.searchButton = root.findViewById(R.id.view_search);
        this.helpButton = root.findViewById(R.id.view_help);
        this.exitButton = root.findViewById(R.id.view_exit);
        this.menuButton = root.findViewById(R.id.view_menu);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
