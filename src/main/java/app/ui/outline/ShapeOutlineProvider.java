package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    /**
     * Reused on every call, so no Rect is allocated per outline.
     */
    public final Rect bounds = new Rect();

    // The view keeps its drawable and destination rectangle private: the provider keeps its own drawable
    // and takes the rectangle from the view's padding.
    public MaterialShapeDrawable drawable;

    @Override
    public void getOutline(View view, Outline outline) {
        // When the shape model is null the outline is left unchanged.
        if (this.view.getShapeAppearanceModel() == null)
            return;

        // Built once from the shape model, then reused on later calls.
        if (this.drawable == null)
            this.drawable = new MaterialShapeDrawable(this.view.getShapeAppearanceModel());

        RectF rect = new RectF(this.view.getPaddingLeft(), this.view.getPaddingTop(),
                this.view.getWidth() - this.view.getPaddingRight(), this.view.getHeight() - this.view.getPaddingBottom());
        // RectF.round rounds each edge to the nearest integer.
        rect.round(bounds);
        this.drawable.setBounds(bounds);
        this.drawable.getOutline(outline);
    }


}
