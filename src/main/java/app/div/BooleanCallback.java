/*
 * Single-method callback that hands one boolean outcome to its caller.
 */
package app.div;

public interface BooleanCallback {
    void onResult(boolean result);
}
