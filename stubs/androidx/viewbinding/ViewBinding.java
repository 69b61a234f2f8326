// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime), which the registry here does not serve.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: it holds the views of one layout and gives its root. */
public interface ViewBinding {
    View getRoot();
}
