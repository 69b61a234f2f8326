/*
 * A base ViewModel holding five untyped MutableLiveData fields, each starting with no value.
 * HomeViewModel inherits them, but its own code uses none of them.
 */
package app.ads.config;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LiveDataHolderViewModel extends ViewModel {

    public final MutableLiveData loading = new MutableLiveData<>();

    public final MutableLiveData error = new MutableLiveData<>();

    public final MutableLiveData files = new MutableLiveData<>();

    public final MutableLiveData bookmarks = new MutableLiveData<>();

    public final MutableLiveData selection = new MutableLiveData<>();
}
