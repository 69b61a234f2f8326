// Reaches RecyclerView's package-private exceptionLabel() (recyclerview 1.2.1), the label ViewUtils.buildViewString appends.
package androidx.recyclerview.widget;

public final class RecyclerViewLabel {
    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
