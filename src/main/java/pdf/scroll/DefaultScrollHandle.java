/*
 * A draggable page-number tab on the edge of a PDFView that follows the view's scroll position and
 * lets the user drag it to scroll. setupLayout must run first, since it attaches the handle and
 * stores the pdfView that the touch and position code read. When pdfView.D is true the code uses
 * heights and Y coordinates, otherwise widths and X. Drags move the handle through setPosition and
 * report a fraction back through pdfView.r, while HandleRunnable tasks clear the pressed flag and
 * hide the tab after delays.
 */
package pdf.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ResourceCache;
import app.ui.callbacks.PageIndexVisibilityObserver;

import com.github.barteksc.pdfviewer.AnimationManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.Util;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import viewer.VisibilityListener;

public final class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {
    public final boolean atStart;
    public final Context context;
    public final HandleRunnable hideTask;
    public VisibilityListener listener;
    public final TextView pageNumberView;
    public PDFView pdfView;
    public boolean pressed;
    /**
     * setPosition subtracts this offset from its argument and then recomputes it from the new
     * position; onTouchEvent divides it by the handle size to get the scroll fraction.
     */
    public float relativeScroll;
    /**
     * Distance from the handle's edge to where the finger landed, so dragging keeps that grip
     * point under the finger instead of snapping the edge to it.
     */
    public float touchOffset;
    public final Handler uiHandler;

    public DefaultScrollHandle(Context context) {
        super(context);
        this.relativeScroll = 0.0F;
        // The no-argument Handler binds to the constructing thread's Looper, so the view must be
        // built on a looper thread such as the main thread.
        this.uiHandler = new Handler();
        this.hideTask = new HandleRunnable(this, 1);
        this.pressed = false;
        this.listener = null;
        this.context = context;
        this.atStart = false;
        this.pageNumberView = new TextView(context);
        setVisibility(INVISIBLE);
        setTextColor(Color.BLACK);
        setTextSize(12);
    }

    private void setPosition(float f2) {
        float pageCount;
        // NaN or infinite input is dropped so setX or setY never receive it.
        if (Float.isInfinite(f2) || Float.isNaN(f2)) {
            return;
        }
        PDFView pDFView = this.pdfView;
        if (pDFView.D) {
            pageCount = (float) pDFView.getHeight();
        } else {
            pageCount = (float) pDFView.getWidth();
        }
        // The result is clamped to [0, extent - 30dp]: with an extent of 1000 px and 30dp equal to
        // 90 px, an input of 950 with no offset is placed at 910.
        float fDpToPx = f2 - this.relativeScroll;
        if (fDpToPx < 0.0f) {
            fDpToPx = 0.0f;
        } else {
            Context context = this.context;
            if (fDpToPx > pageCount - Util.getDP(context, 30)) {
                fDpToPx = pageCount - Util.getDP(context, 30);
            }
        }
        if (this.pdfView.D) {
            setY(fDpToPx);
        } else {
            setX(fDpToPx);
        }
        float y;
        float height;
        float fHeight;
        if (this.pdfView.D) {
            y = getY();
            height = (float) getHeight();
            fHeight = (float) this.pdfView.getHeight();
        } else {
            y = getX();
            height = (float) getWidth();
            fHeight = (float) this.pdfView.getWidth();
        }
        // For example, with extent 1000, handle size 90, a position read back as 500 and an old
        // offset of 0, the offset becomes 500 / 1000 * 90 = 45.
        this.relativeScroll = (y + this.relativeScroll) / fHeight * height;
        invalidate();
    }

    public void setScrollStatus(boolean z) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        PDFView pDFView = this.pdfView;
        // Touches act only when a PDF with at least one page is attached and pdfView.h() returns
        // false; otherwise default RelativeLayout handling runs.
        boolean z = pDFView != null && pDFView.getPageCount() > 0 && !this.pdfView.h();
        if (!z) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        HandleRunnable handleRunnable = this.hideTask;
        Handler handler = this.uiHandler;
        // Codes 1, 3 and 6 are ACTION_UP, ACTION_CANCEL and ACTION_POINTER_UP. The listener is
        // cast to PageIndexVisibilityObserver, so setHandler must have supplied one.
        if (action == 1 || action == 3 || action == 6) {
            // a secondary pointer going up does not hide the page index
            if (action != 6) {
                ((PageIndexVisibilityObserver) this.listener).onVisibilityChanged(Boolean.FALSE);
            }
            // pressed is still true only if this release comes within 70 ms of the down event, so
            // a quick tap opens the go-to-page dialog while a longer drag does not.
            if (this.pressed) {
                PageIndexVisibilityObserver pageIndexVisibilityObserver = (PageIndexVisibilityObserver) this.listener;
                pageIndexVisibilityObserver.viewPdf.showGoToPageDialog();
            }
            // Hides the handle one second after release unless a new touch or setScroll removes
            // this task first.
            handler.postDelayed(handleRunnable, 1000L);
            this.pdfView.p();
            return true;
        }
        if (action == 0 || action == 5) {
            ((PageIndexVisibilityObserver) this.listener).onVisibilityChanged(Boolean.TRUE);
            this.pressed = true;
            // Clears pressed after 70 ms, which sets the tap window checked on release; the fling
            // is then stopped so the document does not keep moving under the drag.
            new Handler(Looper.getMainLooper()).postDelayed(new HandleRunnable(this, 0), 70L);
            AnimationManager flingAnimator = this.pdfView.m;
            flingAnimator.flinging = false;
            ((OverScroller) flingAnimator.scroller).forceFinished(true);
            handler.removeCallbacks(handleRunnable);
            if (this.pdfView.D) {
                this.touchOffset = motionEvent.getRawY() - getY();
            } else {
                this.touchOffset = motionEvent.getRawX() - getX();
            }
        } else if (action != 2) {
            return super.onTouchEvent(motionEvent);
        }
        this.setScrollStatus(true);
        if (this.pdfView.D) {
            this.setPosition((motionEvent.getRawY() - this.touchOffset) + this.relativeScroll);
            this.pdfView.r(this.relativeScroll / ((float) this.getHeight()), false);
        } else {
            this.setPosition((motionEvent.getRawX() - this.touchOffset) + this.relativeScroll);
            this.pdfView.r(this.relativeScroll / ((float) this.getWidth()), false);
        }
        return true;
    }

    public void setHandler(VisibilityListener listener) {
        this.listener = listener;
    }

    public void setPageNum(int page) {
        String str = String.valueOf(page);
        TextView textView = this.pageNumberView;
        if (textView.getText().equals(str)) {
            return;
        }
        textView.setText(str);
    }

    public void setScroll(float f2) {
        float pageCount;
        // Shows the handle if hidden, or cancels the pending hide if already shown, so repeated
        // scroll updates keep it on screen.
        if (!(this.getVisibility() == VISIBLE)) {
            this.setVisibility(VISIBLE);
        } else {
            this.uiHandler.removeCallbacks(this.hideTask);
        }
        PDFView pDFView = this.pdfView;
        if (pDFView != null) {
            if (pDFView.D) {
                pageCount = (float) pDFView.getHeight();
            } else {
                pageCount = (float) pDFView.getWidth();
            }
            // Converts the fraction to pixels along the active axis, e.g. 0.25 of a 2000 px view
            // gives 500; nothing moves before setupLayout has set pdfView.
            setPosition(pageCount * f2);
        }
    }

    public void setTextColor(int color) {
        this.pageNumberView.setTextColor(color);
    }

    public void setTextSize(int size) {
        this.pageNumberView.setTextSize(1, size);
    }

    public void setupLayout(PDFView pDFView) {
        boolean vertical = pDFView.D;
        boolean atStart = this.atStart;
        // Default size is 40dp wide by 30dp tall; the other branch swaps them, so the handle
        // always spans 30dp along the scroll axis, matching the clamp in setPosition.
        int widthDp = 40;
        int heightDp = 30;
        Context context = this.context;
        Drawable drawable;
        int alignRule;
        // atStart is always false, so the right or bottom drawable is used; rules 9 to 12 are
        // ALIGN_PARENT_LEFT, TOP, RIGHT and BOTTOM.
        if (vertical) {
            if (atStart) {
                Object cache = ResourceCache.LOCK;
                drawable = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_left);
                alignRule = 9;
            } else {
                Object cache = ResourceCache.LOCK;
                drawable = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_right);
                alignRule = 11;
            }
        } else {
            if (atStart) {
                Object cache = ResourceCache.LOCK;
                drawable = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_top);
                alignRule = 10;
            } else {
                Object cache = ResourceCache.LOCK;
                drawable = ContextCompat.getDrawable(context, R.drawable.default_scroll_handle_bottom);
                alignRule = 12;
            }
            heightDp = 40;
            widthDp = 30;
        }
        setBackground(drawable);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                Util.getDP(context, widthDp),
                Util.getDP(context, heightDp)
        );
        layoutParams.setMargins(0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(13, -1);
        addView(this.pageNumberView, layoutParams2);
        layoutParams.addRule(alignRule);
        pDFView.addView(this, layoutParams);
        this.pdfView = pDFView;
    }
}
