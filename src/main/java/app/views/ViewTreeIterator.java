/*
 * Walks the descendants of a view, or maps the items of a sequence, behind one Iterator. For
 * views, source is a stack of child sequences. The current iterator drains one level, and each
 * ViewGroup it returns that has children gets its children's sequence pushed. hasNext pops the
 * most recently pushed sequence when the current iterator runs out. For a MappedSequence, source
 * is that sequence and next applies its transform to each item of the underlying iterator; remove
 * always throws.
 */
package app.views;

import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import checks.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import sequences.MappedSequence;
import kotlin.sequences.Sequence;

/**
 * Kinds 0 and 1 walk all descendants of a view depth-first, keeping a stack of child
 * sequences; kind 2 maps the items of a sequence through its transform.
 */
public final class ViewTreeIterator implements Iterator, KMappedMarker {
    public final Object source;

    public final int kind;

    /**
     * The iterator being drained; for the view kinds it is replaced each time the stack is popped.
     */
    public Iterator iterator;

    public ViewTreeIterator(View view, int kind) {
        this.kind = kind;
        // Kind 1 wraps children in kind-3 sequences and every other kind in kind-1 sequences. Both
        // branches then pop that single sequence at once, so the stack starts empty and the root
        // itself is never returned.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.source = CollectionsKt.mutableListOf(new Sequence[]{new ViewSequence(view, 1)});
            List list = (List) this.source;
            if (!list.isEmpty()) {
                this.iterator = ((Sequence) list.remove(list.size() - 1)).iterator();
            } else {
                // Not reached, since the list was just created with one element.
                throw new NoSuchElementException();
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            this.source = CollectionsKt.mutableListOf(new Sequence[]{new ViewSequence(view, 3)});
            List list = (List) this.source;
            if (!list.isEmpty()) {
                this.iterator = ((Sequence) list.remove(list.size() - 1)).iterator();
            } else {
                throw new NoSuchElementException();
            }
        }
    }

    public final View nextView() {
        final int kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            case 0:
                if (this.hasNext()) {
                    // Visit order example: a root with children A (children a1, a2) and B (child
                    // b1) yields A, B, then b1, then a1, a2. A whole level is drained before the
                    // stack is popped, and the last pushed sequence comes off first.
                    View view = (View) this.iterator.next();
                    if (view instanceof ViewGroup) {
                        // Only groups that have children at this moment are pushed.
                        if (((ViewGroup) view).getChildCount() > 0) {
                            ArrayList stack = (ArrayList) source;
                            Intrinsics.checkNotNullParameter(view, "<this>");
                            stack.add(new ViewSequence(view, 1));
                        }
                    }

                    return view;
                } else {
                    throw new NoSuchElementException();
                }
            default:
                if (this.hasNext()) {
                    View view = (View) this.iterator.next();
                    if (view instanceof ViewGroup) {
                        if (((ViewGroup) view).getChildCount() > 0) {
                            ArrayList stack = (ArrayList) source;
                            Intrinsics.checkNotNullParameter(view, "<this>");
                            // Same as kind 0, but children are wrapped in kind-3 sequences.
                            stack.add(new ViewSequence(view, 3));
                        }
                    }

                    return view;
                } else {
                    throw new NoSuchElementException();
                }
        }
    }

    @Override
    public final boolean hasNext() {
        final int kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            case 0:
            case 1:
                if (this.iterator.hasNext()) {
                    return true;
                }

                List stack = (List) source;
                // Pops at most one sequence per call and reports that sequence's hasNext; with an
                // empty stack the exhausted iterator stays and the result is false.
                if (!stack.isEmpty()) {
                    this.iterator = ((Sequence) stack.remove(stack.size() - 1)).iterator();
                }

                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
            case 1:
                return this.nextView();
            default:
                // Applies the mapped sequence's transform lazily, one item per call to next.
                return ((MappedSequence) this.source).transform.invoke(this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Kind 2: source holds the MappedSequence and iterator holds its underlying iterator, so
     * hasNext simply delegates to it.
     */
    public ViewTreeIterator(MappedSequence sequence) {
        this.kind = 2;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
    }
}
