// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served): opens a PDF file, asset or URI through
// the pdfium stand-in, keeps and jumps the current page, and draws it as a plain numbered sheet.
package com.github.barteksc.pdfviewer;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {
    /** While true the app ignores taps on the view. */
    public boolean isLocked;
    /** Labels of the dialog that asks before a link in the document is opened. */
    public String LINK_DIALOG_TITLE, LINK_DIALOG_DESCRIPTION, LINK_DIALOG_QUESTION_MARK, LINK_DIALOG_OPEN, LINK_DIALOG_CANCEL;

    // Members under the short names the app's build of the library gives them (pdf/dialog and pdf/scroll use them).
    /** Cleared by the link dialog's listeners when it closes. */
    public boolean k;
    /** True when pages scroll vertically (the library's swipeVertical). */
    public boolean D = true;
    /** The fling of the pages, which a pressed scroll handle stops. */
    public final AnimationManager m;

    private PdfDocument document;
    private int pageCount;
    private int currentPage;
    private boolean nightMode;
    private boolean swipeVertical = true;
    private boolean swipeEnabled = true;
    private int spacing;
    private ScrollHandle scrollHandle;
    private OnPageChangeListener onPageChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        m = new AnimationManager(context);
        paint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!swipeEnabled) return false;
                float velocity = swipeVertical ? velocityY : velocityX;
                jumpTo(velocity < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }
        });
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** A PDF among the app's assets. */
    public Configurator fromAsset(String assetName) {
        return new Configurator(Uri.parse("file:///android_asset/" + assetName));
    }

    public Configurator fromFile(File file) {
        return new Configurator(Uri.fromFile(file));
    }

    public int getPageCount() {
        return pageCount;
    }

    /** 0-based. */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /** Goes to the 0-based page, clamped to the document; the page-change listener hears of a change. */
    public void jumpTo(int page) {
        if (document == null) return;
        page = Math.max(0, Math.min(page, pageCount - 1));
        if (page == currentPage) return;
        currentPage = page;
        invalidate();
        pageChanged(true);
    }

    /** Whether the whole document fits the view: one page at a time is shown, so only a document of one page does. */
    public boolean h() {
        return pageCount <= 1;
    }

    /** Snaps to the nearest page: the view always shows one whole page, so there is nothing to do. */
    public void p() {
    }

    /** Goes to the page at that fraction of the document (0 the first, 1 the last); the handle moves only if asked. */
    public void r(float progress, boolean moveHandle) {
        if (document == null) return;
        int page = Math.max(0, Math.min(Math.round(progress * (pageCount - 1)), pageCount - 1));
        if (page == currentPage) return;
        currentPage = page;
        invalidate();
        pageChanged(moveHandle);
    }

    /** jumpTo under the short name the app's build of the library gives it. */
    public void l(int page) {
        jumpTo(page);
    }

    /** jumpTo under the name the app's go-to-page dialog calls. */
    public void jumpToPage(int page) {
        jumpTo(page);
    }

    public void setLINK_DIALOG_TITLE(String text) {
        LINK_DIALOG_TITLE = text;
    }

    public void setLINK_DIALOG_DESCRIPTION(String text) {
        LINK_DIALOG_DESCRIPTION = text;
    }

    public void setLINK_DIALOG_QUESTION_MARK(String text) {
        LINK_DIALOG_QUESTION_MARK = text;
    }

    public void setLINK_DIALOG_OPEN(String text) {
        LINK_DIALOG_OPEN = text;
    }

    public void setLINK_DIALOG_CANCEL(String text) {
        LINK_DIALOG_CANCEL = text;
    }

    /** The link handler: asks with the link dialog's labels, then opens the link in another app, if one takes it. */
    public void handleLinkEvent(String uri) {
        new AlertDialog.Builder(getContext()).setTitle(LINK_DIALOG_TITLE)
                .setMessage(LINK_DIALOG_DESCRIPTION + " " + uri + LINK_DIALOG_QUESTION_MARK)
                .setPositiveButton(LINK_DIALOG_OPEN, (dialog, which) -> {
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("PDFView", "no app for " + uri, e);
                    }
                })
                .setNegativeButton(LINK_DIALOG_CANCEL, null).show();
    }

    /** Drops the open document. */
    public void recycle() {
        if (scrollHandle != null) scrollHandle.destroyLayout();
        scrollHandle = null;
        document = null;
        pageCount = 0;
        currentPage = 0;
        invalidate();
    }

    private void pageChanged(boolean moveHandle) {
        if (scrollHandle != null) {
            scrollHandle.setPageNum(currentPage + 1);
            if (moveHandle) scrollHandle.setScroll(pageCount > 1 ? currentPage / (float) (pageCount - 1) : 0f);
        }
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return document != null ? gestures.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(nightMode ? Color.BLACK : Color.LTGRAY);
        if (document == null) return;
        paint.setColor(nightMode ? Color.DKGRAY : Color.WHITE);
        canvas.drawRect(spacing, spacing, getWidth() - spacing, getHeight() - spacing, paint);
        paint.setColor(nightMode ? Color.WHITE : Color.BLACK);
        paint.setTextSize(getHeight() / 10f);
        canvas.drawText(String.valueOf(currentPage + 1), getWidth() / 2f, getHeight() / 2f, paint);
    }

    /** Options of one load, as the app chains them after fromUri/fromFile. */
    public class Configurator {
        private final Uri uri;
        private String password;
        private int defaultPage;
        private boolean nightMode;
        private boolean swipeEnabled = true;
        private boolean swipeHorizontal;
        private int spacing;
        private ScrollHandle scrollHandle;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.swipeEnabled = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** In dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        /** Rendering options the plain sheets do not use. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        /** Reads the document now; the listeners hear of the outcome from the main thread, as after a background load. */
        public void load() {
            recycle();
            PDFView view = PDFView.this;
            view.nightMode = nightMode;
            view.swipeEnabled = swipeEnabled;
            view.swipeVertical = !swipeHorizontal;
            view.D = view.swipeVertical;
            view.spacing = (int) (spacing * getResources().getDisplayMetrics().density);
            view.onPageChangeListener = onPageChangeListener;
            PdfDocument opened = null;
            Throwable error = null;
            try (InputStream in = open()) {
                opened = new PdfiumCore(getContext()).newDocument(readAll(in), password);
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            PdfDocument loaded = opened;
            Throwable failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded == null) {
                    if (onErrorListener != null) onErrorListener.onError(failure);
                    else Log.e("PDFView", "load pdf error", failure);
                    return;
                }
                document = loaded;
                pageCount = new PdfiumCore(getContext()).getPageCount(loaded);
                currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
                view.scrollHandle = scrollHandle;
                if (scrollHandle != null) scrollHandle.setupLayout(view);
                invalidate();
                if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
                pageChanged(true);
            });
        }

        private InputStream open() throws IOException {
            String scheme = uri.getScheme();
            if (uri.getPath() != null && uri.getPath().startsWith("/android_asset/")) return getContext().getAssets().open(uri.getPath().substring(15));
            if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return new FileInputStream(uri.getPath());
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            if (in == null) throw new IOException("Cannot open " + uri);
            return in;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
