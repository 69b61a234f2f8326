/*
 * Binds the settings screen: five Groups for the settings rows, two switches, a description label,
 * five separator views, a native ad frame, the toolbar and the rating card. inflate inflates the
 * layout unattached and finds each view by id. It builds the rating card's CardContainerBinding
 * directly from the included card view. render then pushes a SettingsState into the rating view
 * and the label of the built binding.
 */
package app.binding;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * By inflate's order the groups are clear history, dark mode, file name, notifications and
     * upgrade, which is how the aliases below name them.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    public final Group fourthGroup;
    public final Group fifthGroup;
    public final CardContainerBinding cardBinding;
    public final ToolbarBinding toolbarBinding;
    public final FrameLayout frameContainer;
    /**
     * switchOne is the file name effect switch and switchTwo the notifications switch; labelText
     * is the dark mode description.
     */
    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    public final AppCompatTextView labelText;
    /**
     * Separators in order: view_dark_mode, view_dark_mode_clickable_area, view_file_name_effect,
     * view_notifications, view_upgrade.
     */
    public final View separatorTop;
    public final View separatorMiddle;
    public final View separatorBottom;
    public final View separatorFour;
    public final View separatorFive;
    // The same views under the names the screens read.
    public final Group groupClearHistory;
    public final Group groupDarkMode;
    public final Group groupFileName;
    public final Group groupNotifications;
    public final Group groupUpgradeToPremium;


    public SettingsBinding(ConstraintLayout rootLayout, Group firstGroup, Group secondGroup, Group thirdGroup, Group fourthGroup, Group fifthGroup, CardContainerBinding cardBinding, ToolbarBinding toolbarBinding, FrameLayout frameContainer, SwitchCompat switchOne, SwitchCompat switchTwo, AppCompatTextView labelText, View separatorTop, View separatorMiddle, View separatorBottom, View separatorFour, View separatorFive) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.fifthGroup = fifthGroup;
        this.cardBinding = cardBinding;
        this.toolbarBinding = toolbarBinding;
        this.frameContainer = frameContainer;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.labelText = labelText;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.separatorFour = separatorFour;
        this.separatorFive = separatorFive;
        this.groupClearHistory = firstGroup;
        this.groupDarkMode = secondGroup;
        this.groupFileName = thirdGroup;
        this.groupNotifications = fourthGroup;
        this.groupUpgradeToPremium = fifthGroup;

    }

    /** Shows a settings state: the rating on the card, the theme title in the label. */
    public final void render(app.billing.SettingsState state) {
        // The card's ratingView is the R.id.ratingBar view, and it receives the state's text size
        // value through setCurrentState.
        cardBinding.ratingView.setCurrentState(state.getTextSize());
        labelText.setText(state.getThemeTitle());
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_settings, null, false);
        // The included card is found once and then searched for its own children, so their ids are
        // resolved inside the card only.
        View card = ViewBinder.req(v, R.id.includedRatingLayout);
        // The card view serves as both root and inner layout of the card binding. iv_rating
        // becomes the icon and ratingBar the rating view, and tv_description and tv_title fill the
        // title and subtitle slots in that order.
        return new SettingsBinding((ConstraintLayout) v, ViewBinder.req(v, R.id.group_clear_history), ViewBinder.req(v, R.id.group_dark_mode),
                ViewBinder.req(v, R.id.group_file_name), ViewBinder.req(v, R.id.group_notifications), ViewBinder.req(v, R.id.group_upgrade_to_premium),
                new CardContainerBinding((ConstraintLayout) card, (ConstraintLayout) card, ViewBinder.req(card, R.id.iv_rating), ViewBinder.req(card, R.id.ratingBar),
                        ViewBinder.req(card, R.id.tv_description), ViewBinder.req(card, R.id.tv_title)),
                ToolbarBinding.bind(ViewBinder.req(v, R.id.includedToolbarLayout)), ViewBinder.req(v, R.id.nativeFrame),
                ViewBinder.req(v, R.id.switch_file_name_effect), ViewBinder.req(v, R.id.switch_notifications), ViewBinder.req(v, R.id.tv_dark_mode_description),
                ViewBinder.req(v, R.id.view_dark_mode), ViewBinder.req(v, R.id.view_dark_mode_clickable_area), ViewBinder.req(v, R.id.view_file_name_effect),
                ViewBinder.req(v, R.id.view_notifications), ViewBinder.req(v, R.id.view_upgrade));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
