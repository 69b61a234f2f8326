/*
 * A lazy Sequence over the views below a root view; the kind chosen at construction decides which
 * iterator iterator() returns. Each call to iterator() starts a new walk. A root that is not a
 * ViewGroup yields an empty iterator. ViewTreeIterator walks the descendants and ChildViewIterator
 * walks the direct children.
 */
package app.views;

import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

import checks.Intrinsics;

import kotlin.sequences.Sequence;

/** Kinds 0 and 2 yield all descendants of the view, kinds 1 and 3 only its direct children. */
public final class ViewSequence implements Sequence {
    /**
     * The root is never part of its own results.
     */
    public final View root;

    public final int kind;

    public ViewSequence(View view, int kind) {
        this.kind = kind;
        // Every branch stores the same root; only the kind differs.
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                this.root = view;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                this.root = view;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                this.root = view;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                this.root = view;
                break;
        }
    }

    @Override
    public final Iterator iterator() {
        final int kind = this.kind;
        final View root = this.root;
        Object result;
        switch (kind) {
            case 0:
                // Empty by default; replaced only when the root can have children.
                result = EmptyIterator.INSTANCE;
                if (root instanceof ViewGroup) {
                    // Tree kind 0 starts from this root's children and uses kind-1 child
                    // sequences.
                    result = new ViewTreeIterator(root, 0);
                }

                return (Iterator) result;
            case 1:
                result = EmptyIterator.INSTANCE;
                if (root instanceof ViewGroup) {
                    // Child counts are taken here, when iteration starts, not when the sequence
                    // was built.
                    result = new ChildViewIterator((ViewGroup) root, 0);
                }

                return (Iterator) result;
            case 2:
                result = EmptyIterator.INSTANCE;
                if (root instanceof ViewGroup) {
                    // Tree kind 1 uses kind-3 child sequences at every level.
                    result = new ViewTreeIterator(root, 1);
                }

                return (Iterator) result;
            // Any kind other than 0, 1 and 2 lands here and behaves like kind 3.
            default:
                result = EmptyIterator.INSTANCE;
                if (root instanceof ViewGroup) {
                    result = new ChildViewIterator((ViewGroup) root, 1);
                }

                return (Iterator) result;
        }
    }
}
