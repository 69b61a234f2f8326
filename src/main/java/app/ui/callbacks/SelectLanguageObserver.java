/*
 * Observes values for the language screen and passes each non-null value, together with the
 * list-item binding captured at construction, to SelectLanguageActivity.populateNativeAd to fill
 * that item. Null values are ignored, so whatever the binding last showed stays in place.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.binding.ListItemBinding;
import com.weldaren.views.activities.SelectLanguageActivity;
import qc.d0_2;

public final class SelectLanguageObserver implements Observer {
    public final SelectLanguageActivity activity;
    public final ListItemBinding binding;

    public SelectLanguageObserver(SelectLanguageActivity selectLanguageActivity, ListItemBinding listItemBinding) {
        this.activity = selectLanguageActivity;
        this.binding = listItemBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        SelectLanguageActivity this$0 = this.activity;
        d0_2.t(this$0, "this$0");
        ListItemBinding this_bindObservers = this.binding;
        d0_2.t(this_bindObservers, "$this_bindObservers");
        // The value is passed on untyped, so populateNativeAd alone decides how to use it.
        if (obj != null) {
            SelectLanguageActivity.populateNativeAd(this_bindObservers, obj);
        }
    }
}
