package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import j6.g_2;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    /**
     * Reused on every call, so no Rect is allocated per outline.
     */
    public final Rect bounds = new Rect();

    @Override
    public void getOutline(View view, Outline outline) {
        // When view.k is null the outline is left unchanged.
        if (this.view.k == null)
            return;

        // Built once from view.k, then reused on later calls.
        if (this.view.j == null)
            this.view.j = new g_2(this.view.k);

        RectF rect = this.view.c;
        // RectF.round rounds each edge to the nearest integer.
        rect.round(bounds);
        this.view.j.setBounds(bounds);
        this.view.j.getOutline(outline);
    }


}
