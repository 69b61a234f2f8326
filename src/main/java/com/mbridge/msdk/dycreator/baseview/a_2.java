package com.mbridge.msdk.dycreator.baseview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdUtils;
import app.ads.CallbackDispatcher;

import kotlin.jvm.functions.Function0;

/** The ad layer's R8-outlined helper parked in a library package (not Mintegral code). */
public final class a_2 {
    private a_2() {}

    /** A fresh LiveData observed on owner that runs callback (when set) on each value. */
    public static MutableLiveData e(int kind, Function0 callback, LifecycleOwner owner) {
        return AdUtils.createObservedLiveData(owner, new CallbackDispatcher(kind, callback));
    }
}
