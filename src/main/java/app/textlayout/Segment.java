/*
 * Node of a singly linked chain of ranges, each with a fixed start and end and a mutable size.
 * clone copies the whole chain recursively, so the copy shares no nodes with the original.
 */
package app.textlayout;

public final class Segment {
    public final int start;
    public final int end;
    public int size;
    public Segment next;

    public Segment(int offset, int end, int size, Segment next) {
        this.start = offset;
        this.end = end;
        this.size = size;
        this.next = next;
    }

    @Override
    public final Object clone() {
        Segment segment;
        int i = this.size;
        segment = this.next;
        segment = segment != null ? (Segment) segment.clone() : null;
        return new Segment(this.start, this.end, i, segment);
    }
}
