/*
 * Contract for custom views in a div layout: test whether a custom type is handled, create and
 * bind its view, preload it with a BooleanCallback that receives the outcome, and release it.
 */
package app.div;

import android.view.View;

import app.selector.DivElement;

public interface DivCustomViewAdapter {
    PreloadHandle preload(DivElement div, BooleanCallback callback);

    DivUtils defaultFactory = new DivUtils();

    void bindView(View view, DivElement div, xb.p_2 divView);

    android.view.View createView(DivElement div, xb.p_2 divView);

    boolean isCustomTypeSupported(String customType);

    void release(View view, DivElement div);
}
