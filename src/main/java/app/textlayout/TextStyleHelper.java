/*
 * Serves two jobs. Static and instance helpers style an Android TextView from evaluated spec
 * values: size and spacing, line limits, paint flags, alignment, colour, shadow, hyphenation,
 * ellipsis, text spans and gradient shaders. Gradients are applied at once if the view is laid out
 * and are otherwise handed to a layout-change listener. The remaining methods act as an editor for
 * one DiskCache entry and only take effect while this object is the entry's current editor.
 * Commit, abort and file opening run under the cache's lock; after a commit or abort, any of them
 * throws.
 */
package app.textlayout;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import app.selector.CenterSpec;
import app.selector.EllipsisSpec;
import app.selector.FixedCenterSpec;
import app.selector.FixedRadiusSpec;
import app.selector.HorizontalAlignment;
import app.selector.LineStyle;
import app.selector.PointSpec;
import app.selector.RadiusKind;
import app.selector.RadiusSpec;
import app.selector.RelativeCenterSpec;
import app.selector.RelativeRadiusSpec;
import app.selector.ShadowSpec;
import app.selector.SizeUnit;
import app.selector.TextSpec;
import app.selector.VerticalAlignment;

public final class TextStyleHelper {
    /**
     * All three object fields are typed as Object, and each method casts them to the type it
     * needs, such as CacheEntry for source and DiskCache for cache.
     */
    public final Object source;
    /**
     * For a cache editor, holds one flag per value index, set when that index is opened for
     * writing. It is null when the entry is readable.
     */
    public final Object dirtyFlags;
    /**
     * Set once an edit is committed or aborted. applyHyphenation also reads it as a condition.
     */
    public boolean done;
    public final Object cache;

    /**
     * Stores the four values as given, with no checks.
     */
    public TextStyleHelper(app.binding.BaseBinder source, app.runtime.ViewContext dirtyFlags,
            app.tracking.ResourceCache cache, boolean done) {
        this.source = source;
        this.dirtyFlags = dirtyFlags;
        this.cache = cache;
        this.done = done;
    }

    /**
     * Returns the width a gradient shader should span: the smaller of the content width (width
     * minus left and right padding) and the measured width of the whole text. For example, with
     * width 300 and padding 10 on each side, text measuring 150 gives 150, and text measuring 400
     * gives 280. The getClass call throws a NullPointerException when the helper is null.
     */
    public static final int countElements(TextStyleHelper textStyleHelper, TextView view) {
        textStyleHelper.getClass();
        return Math.min(
                (view.getWidth() - view.getPaddingRight() - view.getPaddingLeft()),
                (int) view.getPaint().measureText(view.getText().toString())
        );
    }

    /**
     * Sets the size in the given unit, then sets letter spacing divided by that size, so the
     * spacing becomes a fraction of the font size. For example, spacing 2 at size 16 gives 0.125.
     */
    public static void applyFontSize(TextView textView, long fontSize, SizeUnit unit, double letterSpacing) {
        int i;
        // Clamp the long value into the int range.
        if (fontSize >> 31 == 0 || fontSize >> 31 == -1) {
            i = (int) fontSize;
        } else {
            i = fontSize > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        }
        app.util.BindingUtils.setTextSize(textView, i, unit);
        textView.setLetterSpacing(((float) letterSpacing) / i);
    }

    /**
     * Applies a line limit in one of two modes. With both maxLines and lineThreshold set, an
     * AdaptiveMaxLines object on the view takes over. With only maxLines, the plain setMaxLines is
     * used; with neither, the limit becomes Integer.MAX_VALUE.
     */
    public static void applyMaxLines(app.widget.AdaptiveTextView textView, Long maxLines, Long lineThreshold) {
        app.text.AdaptiveMaxLines adaptiveMaxLines = textView.getAdaptiveMaxLines$div_release();
        // Any earlier adaptive controller is detached first, removing its attach listener and
        // dropping its pre-draw listener, before the new setting is applied.
        if (adaptiveMaxLines != null) {
            app.attach.AttachListener oldListener = adaptiveMaxLines.attachListener;
            if (oldListener != null) {
                adaptiveMaxLines.view.removeOnAttachStateChangeListener(oldListener);
            }
            adaptiveMaxLines.attachListener = null;
            adaptiveMaxLines.detachPreDraw();
        }
        // clamped starts at Integer.MIN_VALUE, so a value below the int range leaves it there.
        // Only a value above the range is set to Integer.MAX_VALUE.
        int clamped = Integer.MIN_VALUE;
        int lineLimit = Integer.MAX_VALUE;
        if (maxLines != null && lineThreshold != null) {
            app.text.AdaptiveMaxLines updated = new app.text.AdaptiveMaxLines(textView);
            long lines = maxLines;
            int clampedLines = (lines >> 31 == 0 || lines >> 31 == -1)
                    ? (int) lines
                    : lines > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            long threshold = lineThreshold;
            if (threshold >> 31 != 0 && threshold >> 31 != -1) {
                if (threshold > 0) {
                    clamped = Integer.MAX_VALUE;
                }
            } else {
                clamped = (int) threshold;
            }
            app.text.MaxLinesParams params = new app.text.MaxLinesParams(clampedLines, clamped);
            // Listeners are installed only when the new params differ from those the fresh
            // controller already holds. The pre-draw listener is added only while the view is
            // attached to a window, and the attach listener is added whether or not it is.
            if (!app.common.Common.areEqual(updated.params, params)) {
                updated.params = params;
                WeakHashMap viewTags = app.viewcompat.ViewState.tags;
                View view = updated.view;
                if (view.isAttachedToWindow() && updated.preDrawListener == null) {
                    app.predraw.PreDrawListener preDrawListener = new app.predraw.PreDrawListener(updated, 1);
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    app.common.Common.checkNotNullValue(viewTreeObserver, "textView.viewTreeObserver");
                    viewTreeObserver.addOnPreDrawListener(preDrawListener);
                    updated.preDrawListener = preDrawListener;
                }
                if (updated.attachListener == null) {
                    app.attach.AttachListener attachListener = new app.attach.AttachListener(updated, 4);
                    view.addOnAttachStateChangeListener(attachListener);
                    updated.attachListener = attachListener;
                }
            }
            // The new controller is stored on the view even when no listener was added.
            textView.setAdaptiveMaxLines$div_release(updated);
        } else {
            // With only maxLines given, 3 gives setMaxLines(3). When maxLines is null, lineLimit
            // stays Integer.MAX_VALUE, so lineThreshold on its own is ignored.
            if (maxLines != null) {
                long lines = maxLines;
                if (lines >> 31 != 0 && lines >> 31 != -1) {
                    if (lines > 0) {
                        clamped = Integer.MAX_VALUE;
                    }
                } else {
                    clamped = (int) lines;
                }
                lineLimit = clamped;
            }
            textView.setMaxLines(lineLimit);
        }
    }

    /**
     * Ordinal 0 clears the 0x10 paint flag (-17 is its bitwise complement) and ordinal 1 sets it.
     * Any other ordinal leaves the flags unchanged.
     */
    public static void applyStrikethrough(TextView textView, LineStyle style) {
        int ordinal = style.ordinal();
        if (ordinal == 0) {
            textView.setPaintFlags(textView.getPaintFlags() & -17);
        } else if (ordinal == 1) {
            textView.setPaintFlags(textView.getPaintFlags() | 0x10);
        }
    }

    public static void applyTextAlignment(TextView textView, HorizontalAlignment horizontal,
            VerticalAlignment vertical) {
        textView.setGravity(app.util.BindingUtils.toGravity(horizontal, vertical));
        // Gravity depends on both alignments, while text alignment depends only on the horizontal
        // one.
        int ordinal = horizontal.ordinal();
        int textAlignment;
        // Map the horizontal alignment onto View.TEXT_ALIGNMENT_* values.
        if (ordinal == 0) {
            // Ordinals 0, 3 and any ordinal beyond 4 all get 5; ordinals 2 and 4 both get 6.
            textAlignment = 5;
        } else if (ordinal == 1) {
            textAlignment = 4;
        } else if (ordinal == 2) {
            textAlignment = 6;
        } else if (ordinal == 4) {
            textAlignment = 6;
        } else {
            textAlignment = 5;
        }
        textView.setTextAlignment(textAlignment);
    }

    /**
     * Builds a two-entry ColorStateList with the focused entry first. A state list uses the first
     * entry whose states match, and the empty state set matches every state. With focusedColor
     * null, both entries use color.
     */
    public static void applyTextColor(TextView textView, int color, Integer focusedColor) {
        textView.setTextColor(new ColorStateList(
            new int[][]{new int[]{android.R.attr.state_focused}, new int[0]},
            new int[]{focusedColor != null ? focusedColor.intValue() : color, color})
        );
    }

    /**
     * A null shadow restores clipping on a TextContainer parent and on the view's outline, then
     * clears the shadow layer with radius 0. A non-null shadow turns that clipping off so the
     * shadow can draw beyond the view's bounds, then sets radius, offsets and colour. A parent of
     * any other type is left alone.
     */
    public static void applyShadow(TextView textView, app.shadow.ShadowParams shadow) {
        ViewGroup group = null;
        if (shadow == null) {
            ViewParent parent = textView.getParent();
            if (parent instanceof app.text.TextContainer) {
                group = (app.text.TextContainer) parent;
            }
            if (group != null) {
                group.setClipChildren(true);
                group.setClipToPadding(true);
            }
            textView.setClipToOutline(true);
            textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        } else {
            ViewParent parent = textView.getParent();
            if (parent instanceof app.text.TextContainer) {
                group = (app.text.TextContainer) parent;
            }
            if (group != null) {
                group.setClipChildren(false);
                group.setClipToPadding(false);
            }
            textView.setClipToOutline(false);
            float offsetY = shadow.offsetY;
            int color = shadow.color;
            textView.setShadowLayer(shadow.radius, shadow.offsetX, offsetY, color);
        }
    }

    public static void applyUnderline(TextView textView, LineStyle style) {
        int ordinal = style.ordinal();
        if (ordinal == 0) {
            textView.setPaintFlags(textView.getPaintFlags() & -9);
        } else if (ordinal == 1) {
            textView.setPaintFlags(textView.getPaintFlags() | 8);
        }
    }

    /**
     * Blur is converted from dp to pixels, and the offsets are converted through toPixels. The
     * colour's alpha becomes the spec alpha times the text colour's alpha byte (textColor >>> 24):
     * alpha 0.5 with an opaque text colour gives (int)(0.5 × 255) = 127. setAlpha must follow
     * setColor, because setColor also sets the alpha.
     */
    public static app.shadow.ShadowParams createShadowParams(ShadowSpec shadow, app.expr.ExpressionResolver resolver,
            DisplayMetrics metrics, int textColor) {
        float blur = app.util.BindingUtils.dpToPx((Number) shadow.blur.evaluate(resolver), metrics);
        PointSpec offset = shadow.offset;
        float offsetX = app.util.BindingUtils.toPixels(offset.x, metrics, resolver);
        float offsetY = app.util.BindingUtils.toPixels(offset.y, metrics, resolver);
        Paint paint = new Paint();
        paint.setColor(((Number) shadow.color.evaluate(resolver)).intValue());
        paint.setAlpha((int) (((Number) shadow.alpha.evaluate(resolver)).doubleValue() * (textColor >>> 24)));
        int color = paint.getColor();
        return new app.shadow.ShadowParams(offsetX, offsetY, blur, color);
    }

    /**
     * A fixed center is a dp size converted to pixels, and a relative center keeps its ratio as a
     * float. Any other spec type throws.
     */
    public static app.gradient.GradientCenter toGradientCenter(CenterSpec spec, DisplayMetrics metrics,
            app.expr.ExpressionResolver resolver) {
        app.gradient.GradientCenter center;
        if (spec instanceof FixedCenterSpec) {
            center = new app.shader.FixedCenter(app.util.BindingUtils.dpToPx(
                    (Number) ((FixedCenterSpec) spec).size.value.evaluate(resolver), metrics));
        } else {
            if (!(spec instanceof RelativeCenterSpec)) {
                throw new androidx.fragment.app.f0_2(0);
            }
            center = new app.shader.RelativeCenter(
                    (float) ((Number) ((RelativeCenterSpec) spec).ratio.value.evaluate(resolver)).doubleValue());
        }
        return center;
    }

    /**
     * A fixed radius is a dp size converted to pixels. A relative radius maps its kind's ordinals
     * 0 to 3 onto 1 to 4, so ordinal 2 gives 3. Any other spec type or ordinal throws.
     */
    public static app.common.Common toGradientRadius(RadiusSpec spec, DisplayMetrics metrics,
            app.expr.ExpressionResolver resolver) {
        app.common.Common radius;
        if (spec instanceof FixedRadiusSpec) {
            float size = app.util.BindingUtils.dpToPx(
                    (Number) ((FixedRadiusSpec) spec).size.value.evaluate(resolver), metrics);
            radius = new app.shader.FixedRadius(size);
        } else {
            if (!(spec instanceof RelativeRadiusSpec)) {
                throw new androidx.fragment.app.f0_2(0);
            }
            int ordinal = ((RadiusKind) ((RelativeRadiusSpec) spec).kind.value.evaluate(resolver)).ordinal();
            int kind;
            if (ordinal == 0) {
                kind = 1;
            } else if (ordinal == 1) {
                kind = 2;
            } else if (ordinal == 2) {
                kind = 3;
            } else if (ordinal == 3) {
                kind = 4;
            } else {
                throw new androidx.fragment.app.f0_2(0);
            }
            radius = new app.shader.RelativeRadius(kind);
        }
        return radius;
    }

    /**
     * Ends the edit as a commit by calling finishEdit with false, under the cache lock. finishEdit
     * runs only if this is still the entry's current editor. done is set either way, so a second
     * commit or abort throws IllegalStateException.
     */
    public final void commitEdit() {
        app.cache.DiskCache diskCache = (app.cache.DiskCache) this.cache;
        synchronized (diskCache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            if (app.common.Common.areEqual(((app.cache.CacheEntry) this.source).currentEditor, this)) {
                diskCache.finishEdit(this, false);
            }
            this.done = true;
        }
    }

    public final void applyHyphenation(TextView textView, String str) {
        boolean supported = Build.VERSION.SDK_INT >= 26;
        if (!supported) {
            return;
        }
        int hyphenationFrequency = textView.getHyphenationFrequency();
        // Hyphenate only when a soft hyphen appears within the first ten characters.
        int i = this.done && TextUtils.indexOf(str, '\u00ad', 0, Math.min(str.length(), 10)) > 0 ? 1 : 0;
        if (hyphenationFrequency != i) {
            textView.setHyphenationFrequency(i);
        }
    }

    /**
     * If the view is laid out with no layout pending, sets a linear gradient shader at once,
     * countElements wide and as tall as the content height. For example, height 100 with top and
     * bottom padding of 8 gives 84. Otherwise a layout-change listener holding the same arguments
     * is added instead.
     */
    public final void applyGradientColors(TextView textView, long angle, List colors) {
        if (app.view.ViewChecks.isLaidOut(textView) && !textView.isLayoutRequested()) {
            Paint paint = textView.getPaint();
            int flags = app.shader.LinearGradientShader.flags;
            paint.setShader(app.common.Common.createLinearGradient(angle,
                    app.collections.CollectionUtils.toIntArray((Collection) colors),
                    countElements(this, textView),
                    textView.getHeight() - textView.getPaddingBottom() - textView.getPaddingTop()));
        } else {
            textView.addOnLayoutChangeListener(new app.binding.GradientLayoutListener(
                    angle,
                    textView,
                    this,
                    colors));
        }
    }

    /**
     * Follows the same rule as applyGradientColors, but builds a radial shader from the radius and
     * both centers.
     */
    public final void applyGradientStops(TextView textView, app.common.Common radius,
            app.gradient.GradientCenter centerX, app.gradient.GradientCenter centerY, List colors) {
        if (app.view.ViewChecks.isLaidOut(textView) && !textView.isLayoutRequested()) {
            Paint paint = textView.getPaint();
            int flags = app.shader.RadialGradientShader.flags;
            paint.setShader(app.common.Common.createRadialGradient(radius,
                    centerX,
                    centerY,
                    app.collections.CollectionUtils.toIntArray((Collection) colors),
                    countElements(this, textView),
                    textView.getHeight() - textView.getPaddingBottom() - textView.getPaddingTop()));
        } else {
            textView.addOnLayoutChangeListener(new app.binding.RadialLayoutListener(textView, this, centerX,
                    centerY, radius, colors));
        }
    }

    /**
     * Without an ellipsis spec, the view gets the single character U+2026 and nothing is built.
     * Otherwise the ellipsis text, ranges, actions and images are combined with the enclosing
     * spec's font size, unit, family and weight. Family and weight are optional and are passed as
     * null when absent. onReady is set before build() is called.
     */
    public final void applyEllipsis(app.ellipsize.EllipsizedTextView textView, app.runtime.BindingContext context,
            TextSpec spec) {
        EllipsisSpec ellipsis = spec.ellipsis;
        if (ellipsis == null) {
            textView.setEllipsis("\u2026");
            return;
        }
        app.expr.ExpressionResolver resolver = context.resolver;
        app.binding.TextSpanBuilder builder = new app.binding.TextSpanBuilder(
                this,
                context,
                textView,
                (String) ellipsis.text.evaluate(resolver),
                ((Number) spec.fontSize.evaluate(resolver)).longValue(),
                (SizeUnit) spec.fontSizeUnit.evaluate(resolver),
                (spec.fontFamily != null) ? (String) spec.fontFamily.evaluate(resolver) : null,
                (spec.fontWeight != null) ? (Long) spec.fontWeight.evaluate(resolver) : null,
                ellipsis.ranges,
                ellipsis.actions,
                ellipsis.images);
        builder.onReady = new app.callback.TextCallback(textView, 13);
        builder.build();
    }

    /**
     * Builds the main text from the spec's own text, ranges and images, with no actions. onReady
     * is assigned before build() runs.
     */
    public final void applyText(TextView textView, app.runtime.BindingContext context, TextSpec spec) {
        app.expr.ExpressionResolver resolver = context.resolver;
        app.binding.TextSpanBuilder builder = new app.binding.TextSpanBuilder(
                this,
                context,
                textView,
                (String) spec.text.evaluate(resolver),
                ((Number) spec.fontSize.evaluate(resolver)).longValue(),
                (SizeUnit) spec.fontSizeUnit.evaluate(resolver),
                (spec.fontFamily != null) ? (String) spec.fontFamily.evaluate(resolver) : null,
                (spec.fontWeight != null) ? (Long) spec.fontWeight.evaluate(resolver) : null,
                spec.ranges,
                null,
                spec.images);
        builder.onReady = new app.callback.TextCallback(textView, 14);
        builder.build();
    }

    /**
     * Works like commitEdit, but passes true to finishEdit.
     */
    public final void abortEdit() {
        app.cache.DiskCache diskCache = (app.cache.DiskCache) this.cache;
        synchronized (diskCache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            if (app.common.Common.areEqual(((app.cache.CacheEntry) this.source).currentEditor, this)) {
                diskCache.finishEdit(this, true);
            }
            this.done = true;
        }
    }

    /**
     * Acts only while this is the entry's current editor. With safeFileSystem it finishes the edit
     * with false, as commitEdit does; otherwise it marks the entry detached. It neither checks nor
     * sets done.
     */
    public final void markDirty() {
        app.cache.CacheEntry entry = (app.cache.CacheEntry) this.source;
        if (app.common.Common.areEqual(entry.currentEditor, this)) {
            app.cache.DiskCache diskCache = (app.cache.DiskCache) this.cache;
            if (diskCache.safeFileSystem) {
                diskCache.finishEdit(this, false);
            } else {
                entry.detached = true;
            }
        }
    }

    /**
     * Returns where the value at index i should be written. If this is not the entry's current
     * editor, or the dirty file cannot be opened, writes go to a DiscardingTarget. When the entry
     * is not readable, index i is flagged in dirtyFlags first; i must be below valueCount, or the
     * array access throws.
     */
    public final app.io.OutputTarget openFileAt(int i) {
        app.cache.DiskCache diskCache = (app.cache.DiskCache) this.cache;
        app.io.DiscardingTarget discarding;
        synchronized (diskCache) {
            if (this.done) {
                throw new IllegalStateException("Check failed.");
            }
            app.cache.CacheEntry entry = (app.cache.CacheEntry) this.source;
            if (app.common.Common.areEqual(entry.currentEditor, this)) {
                if (!entry.readable) {
                    boolean[] written = (boolean[]) this.dirtyFlags;
                    app.common.Common.checkNotNull(written);
                    written[i] = true;
                }
                File file = (File) entry.dirtyFiles.get(i);
                app.io.StreamTarget target;
                try {
                    target = ((app.fs.FileStore) diskCache.fileStore).open(file);
                } catch (FileNotFoundException e) {
                    return new app.io.DiscardingTarget();
                }
                return new app.cache.GuardedTarget(target, new app.tasks.IndexedCallback(26, diskCache, this));
            }
            discarding = new app.io.DiscardingTarget();
        }
        return discarding;
    }

    /**
     * Creates an editor for a cache entry. A readable entry gets no dirty flags, so dirtyFlags is
     * null; otherwise it gets one false flag per value, valueCount in all.
     */
    public TextStyleHelper(app.cache.DiskCache diskCache, app.cache.CacheEntry entry) {
        app.common.Common.checkNotNullParameter(diskCache, "this$0");
        this.cache = diskCache;
        this.source = entry;
        this.dirtyFlags = entry.readable ? null : new boolean[diskCache.valueCount];
    }
}
