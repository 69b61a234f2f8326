/*
 * Shows the current page number in a gray TextView pinned to the right edge of the PDFView, and
 * lets touches on it drive that view. PDFView calls setupLayout to attach the handle and remember
 * the view, then calls setScroll and setPageNum as the document moves. destroyLayout detaches the
 * handle and clears the reference, which the touch and scroll code check before doing anything. A
 * press reports true to the listener, and dragging jumps to the page under the finger. Release or
 * cancel reports false, and a quick tap also opens the listener's go-to-page dialog.
 */
package pdf.scroll;

import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import app.ui.callbacks.PageIndexVisibilityObserver;

/**
 * The PDF screen's scroll handle on the view's right edge, showing the page number. Pressing it
 * shows the page counter, dragging it moves through the pages, and a quick tap opens go-to-page.
 */
public final class PageScrollHandle extends TextView implements ScrollHandle {
    public final PageIndexVisibilityObserver listener;
    public PDFView pdfView;
    public long downTime;

    public PageScrollHandle(android.content.Context context, PageIndexVisibilityObserver listener) {
        super(context);
        this.listener = listener;
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void setupLayout(PDFView view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        view.addView(this, params);
        pdfView = view;
    }

    @Override
    public void destroyLayout() {
        if (pdfView != null) pdfView.removeView(this);
        pdfView = null;
    }

    @Override
    public void setScroll(float position) {
        // position is a 0 to 1 fraction of the scroll range. In a 2000 px view with a 100 px
        // handle, 0.5 puts the handle at y 950. The max keeps y at 0 when the handle is taller
        // than the view.
        if (pdfView != null) setY(position * Math.max(0, pdfView.getHeight() - getHeight()));
    }

    @Override
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the handle detached or no pages loaded, the touch gets plain TextView handling, so
        // no jump can use a missing view.
        if (pdfView == null || pdfView.getPageCount() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getEventTime();
                listener.onVisibilityChanged(Boolean.TRUE);
                return true;
            case MotionEvent.ACTION_MOVE:
                int height = Math.max(1, pdfView.getHeight());
                // The handle's top plus the touch offset gives a y inside the PDFView, and y over
                // the height gives a fraction of the page range. For example, y 1000 of 2000 with
                // 11 pages gives round(0.5 × 10) = page 5. The max of 1 avoids dividing by a zero
                // height before layout.
                pdfView.jumpTo(Math.round((getY() + event.getY()) / height * (pdfView.getPageCount() - 1)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onVisibilityChanged(Boolean.FALSE);
                // Released within 70 ms of the press counts as a tap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getEventTime() - downTime < 70) listener.viewPdf.showGoToPageDialog();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
