/*
 * Iterates over the direct children of a ViewGroup by index, read-only, and fails fast when the
 * child count changes. The count is taken at construction. hasNext compares it with the live count
 * before each step, nextChild returns children from index 0 to count minus one, and remove always
 * throws. Kinds 0 and 1 run the same code.
 */
package app.views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import checks.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChildViewIterator implements Iterator, KMappedMarker {
    /**
     * Index of the next child to return; starts at 0.
     */
    public int index;

    public final int childCount;

    /**
     * Stored for the switches below; every branch behaves the same whatever its value.
     */
    public final int kind;

    public final ViewGroup parent;

    public ChildViewIterator(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        // Both branches store the same parent and count.
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                this.parent = viewGroup;
                this.childCount = viewGroup.getChildCount();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "view");
                this.parent = viewGroup;
                this.childCount = viewGroup.getChildCount();
                break;
        }
    }

    // The child count is captured at creation; any change afterwards invalidates the iterator.
    public final void checkConcurrentModification() {
        switch (this.kind) {
            case 0:
            default:
                // E.g. a parent with 3 children gains a fourth: the next hasNext or next throws
                // instead of skipping or repeating a child. Only count changes are caught;
                // replacing a child keeps the count.
                if (this.childCount != this.parent.getChildCount()) {
                    throw new ConcurrentModificationException();
                }
                break;
        }
    }

    public final View nextChild() {
        final int kind = this.kind;
        final ViewGroup parent = this.parent;
        switch (kind) {
            case 0:
            default:
                if (this.hasNext()) {
                    // The index advances only after hasNext has passed, so calling next after the
                    // last child throws NoSuchElementException.
                    View child = parent.getChildAt(this.index++);
                    Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
                    return child;
                } else {
                    throw new NoSuchElementException();
                }
        }
    }

    @Override
    public final boolean hasNext() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
            default:
                this.checkConcurrentModification();
                return this.index < this.childCount;
        }
    }

    @Override
    public final Object next() {
        // The raw Iterator entry point; it returns a View.
        return this.nextChild();
    }

    @Override
    public final void remove() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
