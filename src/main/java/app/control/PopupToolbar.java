/*
 * Builds a LinearLayout in one of two configurations depending on the constructor used. The
 * IControl constructor makes a vertical, full-size panel; its buttons come from the two create
 * methods and share one click listener. The Function0 constructor makes a horizontal, padded,
 * translucent bar with a column of two icons beside a text view. The three Object fields hold
 * different types in each configuration, so code reading them must know which constructor ran.
 */
package app.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.wxiwei.office.system.IControl;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import kotlin.jvm.functions.Function0;

import qc.d0_2;

import widget.PopupButton;

public final class PopupToolbar extends LinearLayout {
    /**
     * Set to 0 in the static initializer and, being final, never changed.
     */
    public static final int DEFAULT_VALUE;
    /**
     * In the first configuration these fields hold a BitmapFactory.Options, the IControl and a
     * listener; in the second they hold two Function0 values and the TextView.
     */
    public final Object options;
    public final Object control;
    public Object clickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public PopupToolbar(Context context, IControl iControl) {
        super(context);
        this.options = new BitmapFactory.Options();
        setOrientation(1);
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        setBackgroundResource(R.drawable.sys_background);
        this.control = iControl;
        this.clickListener = new androidx.appcompat.app.b_2(this, 6);
    }

    /**
     * Requires the IControl configuration, since control and clickListener are cast to IControl
     * and View.OnClickListener. i2 is a string resource id, and i and i3 pass to PopupButton
     * unchanged, with mode 1 and a top indent of 30.
     */
    public final PopupButton createHorizontalButton(Activity activity, LinearLayout.LayoutParams layoutParams, int i, int i2, int i3) {
        PopupButton popupButton = new PopupButton(activity, (IControl) this.control, activity.getString(i2), i, i3, 1);
        popupButton.setTopIndent(30);
        popupButton.setLayoutParams(layoutParams);
        popupButton.setNormalBgResID(R.drawable.sys_button_normal_bg_horizontal);
        popupButton.setPushBgResID(R.drawable.sys_button_push_bg_horizontal);
        popupButton.setFocusBgResID(R.drawable.sys_button_focus_bg_horizontal);
        popupButton.setOnClickListener((View.OnClickListener) this.clickListener);
        return popupButton;
    }

    /**
     * Mirrors the horizontal builder but passes mode 3, a left indent of 30 instead of a top one,
     * and the vertical background set.
     */
    public final PopupButton createVerticalButton(Activity activity, LinearLayout.LayoutParams layoutParams, int i, int i2, int i3) {
        PopupButton popupButton = new PopupButton(activity, (IControl) this.control, activity.getString(i2), i, i3, 3);
        popupButton.setLeftIndent(30);
        popupButton.setLayoutParams(layoutParams);
        popupButton.setNormalBgResID(R.drawable.sys_button_normal_bg_vertical);
        popupButton.setPushBgResID(R.drawable.sys_button_push_bg_vertical);
        popupButton.setFocusBgResID(R.drawable.sys_button_focus_bg_vertical);
        popupButton.setOnClickListener((View.OnClickListener) this.clickListener);
        return popupButton;
    }

    public PopupToolbar(Context context, Function0 clickListener, Function0 options) {
        super(context);
        this.clickListener = clickListener;
        this.options = options;
        TextView textView = new AppCompatTextView(context, null);
        // White text, left-aligned by gravity 3.
        textView.setTextColor(-1);
        textView.setGravity(3);
        this.control = textView;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        d0_2.s(displayMetrics, "resources.displayMetrics");
        // The helper's result for 8 is used as padding on all four sides of the bar and on the
        // right of the icon column.
        int padding = ug.a_2.I(8, displayMetrics);
        setPadding(padding, padding, padding, padding);
        setOrientation(0);
        // Alpha 186 of 255 gives black at about 73% opacity.
        setBackgroundColor(Color.argb(186, 0, 0, 0));
        setElevation(getResources().getDimension(R.dimen.div_shadow_elevation));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setPadding(0, 0, padding, 0);
        linearLayout.setOrientation(1);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imageView.setOnClickListener(new gc.a_2(this, 0));
        ImageView imageView2 = new ImageView(context);
        imageView2.setImageResource(android.R.drawable.ic_menu_save);
        imageView2.setOnClickListener(new gc.a_2(this, 1));
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(-2, -2));
        linearLayout.addView(imageView2, new LinearLayout.LayoutParams(-2, -2));
        DisplayMetrics displayMetrics2 = getResources().getDisplayMetrics();
        d0_2.s(displayMetrics2, "resources.displayMetrics");
        int dpToPx = ug.a_2.I(32, displayMetrics2);
        // The icon column gets a fixed width from the helper's result for 32 and is placed before
        // the text view, which wraps its content.
        addView(linearLayout, new LinearLayout.LayoutParams(dpToPx, -2));
        addView((View) this.control, new LinearLayout.LayoutParams(-2, -2));
    }
}
