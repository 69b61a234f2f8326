package viewer;

/** Told when the PDF scroll handle is pressed (true) and released (false). */
public interface VisibilityListener {
    void onVisibilityChanged(Boolean visible);
}
