package app.document.ui;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import app.ads.FullScreenAdHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the full-screen loading dialog runs when its countdown ends: the controller shows its held
 * ad over the activity, reporting to the LiveData it was given, or signals fallback when it holds
 * none. kind names the controller (3 interstitial, 5 GMS interstitial, 6 Yandex rewarded); each
 * shows the same way.
 */
public final class LayoutBinderLambda implements Function0 {
    public final int kind;
    public final FullScreenAdHolder holder;
    public final Activity activity;
    public final MutableLiveData fallback;

    public LayoutBinderLambda(int kind, Object holder, Activity activity, MutableLiveData fallback) {
        this.kind = kind;
        this.holder = (FullScreenAdHolder) holder;
        this.activity = activity;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        holder.show(activity, holder.dismissedLiveData, holder.shownLiveData, holder.clickedLiveData,
                holder.impressionLiveData, fallback);
        return Unit.INSTANCE;
    }
}
