// Stands for the wxiwei engine's toolbar button (not served) that app.control.PopupToolbar creates: its text over its icon, its action id, its indents and a background for the normal, pushed and focused states.
package widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.wxiwei.office.system.IControl;

/**
 * Shows its text centered over its icon and keeps its action id; on every drawable-state change it
 * picks the pushed, focused or normal background resource, and an unset one (zero) leaves the
 * background as it was.
 */
public class PopupButton extends TextView {
    private final int actionID;
    private int normalBgResID;
    private int pushBgResID;
    private int focusBgResID;

    public PopupButton(Context context, IControl control, String text, int iconResID, int actionID, int type) {
        super(context);
        this.actionID = actionID;
        setText(text);
        setGravity(Gravity.CENTER);
        setCompoundDrawablesWithIntrinsicBounds(0, iconResID, 0, 0);
    }

    public int getActionID() {
        return actionID;
    }

    public void setTopIndent(int indent) {
        setPadding(getPaddingLeft(), indent, getPaddingRight(), getPaddingBottom());
    }

    public void setLeftIndent(int indent) {
        setPadding(indent, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setNormalBgResID(int resID) {
        normalBgResID = resID;
        refreshBackground();
    }

    public void setPushBgResID(int resID) {
        pushBgResID = resID;
    }

    public void setFocusBgResID(int resID) {
        focusBgResID = resID;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        refreshBackground();
    }

    private void refreshBackground() {
        int resID = isPressed() ? pushBgResID : isFocused() ? focusBgResID : normalBgResID;
        if (resID != 0) {
            setBackgroundResource(resID);
        }
    }
}
