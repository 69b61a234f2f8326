/*
 * Holds the views of an options layout: an icon, a title, six radio buttons, two RadioGroups, two
 * checked text views and a divider. The constructor only stores the views it is given, with no
 * lookups and no alias fields, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageIcon;
    /**
     * The six radio buttons share one type, so only the order of the constructor arguments decides
     * which field holds which button. Which group each button belongs to comes from the layout,
     * not from this class.
     */
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    public final AppCompatRadioButton radioFour;
    public final AppCompatRadioButton radioFive;
    public final AppCompatRadioButton radioSix;
    /**
     * Two RadioGroups; within one group the platform keeps at most one button checked.
     */
    public final RadioGroup groupOne;
    public final RadioGroup groupTwo;
    public final AppCompatTextView titleText;
    public final AppCompatCheckedTextView checkedOne;
    public final AppCompatCheckedTextView checkedTwo;
    public final View divider;

    /**
     * Takes fourteen views, ten of them in runs of one type (six radio buttons, two groups, two
     * checked text views), so a swapped argument compiles without error.
     */
    public RadioOptionsBinding(ConstraintLayout root, AppCompatImageView imageIcon,
                               AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo,
                               AppCompatRadioButton radioThree, AppCompatRadioButton radioFour,
                               AppCompatRadioButton radioFive, AppCompatRadioButton radioSix,
                               RadioGroup groupOne, RadioGroup groupTwo,
                               AppCompatTextView titleText, AppCompatCheckedTextView checkedOne,
                               AppCompatCheckedTextView checkedTwo, View divider) {
        this.rootLayout = root;
        this.imageIcon = imageIcon;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.titleText = titleText;
        this.checkedOne = checkedOne;
        this.checkedTwo = checkedTwo;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
