/*
 * Packs a set of zero-argument callbacks into one Function0: the constructor stores a target
 * object and a case number, and invoke switches on that number to cast the target and produce that
 * case's result. Cases 3 to 10 each build an AdAnalyticsTracker from the name of an
 * AdConfigManager held by an ad loader or ad state. Case 1 returns Koin parameters carrying an
 * Application, and case 2 inflates a view binding through an activity's uiCallback. Case 0
 * dismisses a dialog, and any other number runs a wrapped Function0. The number and the target's
 * type must agree, or invoke throws ClassCastException.
 */
package ads.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;

import kotlin.Unit;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import org.koin.core.parameter.ParametersHolderKt;

import app.ads.GoogleNativeLoader;
import app.ads.AdConfigManager;
import app.ads.RewardedAdState;
import app.ads.BannerAdLoader;

import app.ui.callbacks.BaseLanguageActivity;

import app.rewardedads.YandexBannerLoader;
import app.rewardedads.YandexNativeLoader;
import app.rewardedads.GmsInterstitialAdLoader;
import app.rewardedads.YandexRewardedAdLoader;

import java.util.HashMap;

import qc.d0_2;

import app.documents2.SortViewModel;

import ads.interstitial.AdRepositoryImpl;

import app.nativead.ViewBinder;

import app.ads.InterstitialAdState;

/**
 * Callback whose body is selected by {@code flag}; each case is a separate lambda
 * capturing {@code obj}.
 */
public final class DispatchingCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 10 have their own branch; every other value, negatives included, reaches the
     * default, which treats obj as a Function0.
     */
    public final int flag;
    /**
     * Its runtime type must be the one the chosen case casts to, for example BannerAdLoader for 3
     * or Dialog for 0.
     */
    public final Object obj;

    /**
     * Arguments come target first, case number second, the reverse of the field order.
     */
    public DispatchingCallback(Object obj, int flag) {
        this.flag = flag;
        this.obj = obj;
    }

    @Override
    public final Object invoke() {
        // Only case 0 and the default return Unit, because those cases produce no value of their
        // own.
        Unit unit = Unit.INSTANCE;
        int flag = this.flag;
        Object obj = this.obj;
        // Starts as null so that case 1 puts null into the parameter array when the view model has
        // no activity.
        Application application = null;
        switch (flag) {
            case 0:
                d0_2.t((Dialog) obj, "$this_browse");
                ViewBinder.dismissSafely((Dialog) obj);
                return unit;
            case 1:
                SortViewModel sortViewModel = (SortViewModel) obj;
                d0_2.t(sortViewModel, "this$0");
                // Koin's parametersOf takes this one-element array, so a definition resolved with
                // these parameters receives the Application, or null, as its first injected value.
                Object[] parameters = new Object[1];
                Activity activity = sortViewModel.getActivity();
                if (activity != null) {
                    application = activity.getApplication();
                }
                parameters[0] = application;
                return ParametersHolderKt.parametersOf(parameters);
            case 2:
                BaseLanguageActivity baseLanguageActivity = (BaseLanguageActivity) obj;
                d0_2.t(baseLanguageActivity, "this$0");
                LayoutInflater layoutInflater = baseLanguageActivity.getLayoutInflater();
                d0_2.s(layoutInflater, "getLayoutInflater(...)");
                // The cast assumes uiCallback returns a ViewBinding; any other return type fails
                // here with ClassCastException.
                return (androidx.viewbinding.ViewBinding) baseLanguageActivity.uiCallback.invoke(layoutInflater);
            case 3:
                d0_2.t((BannerAdLoader) obj, "this$0");
                AdConfigManager adConfigManager = ((BannerAdLoader) obj).mAdConfigManager;
                if (adConfigManager != null) {
                    // The tracker's first argument is the manager's name(); the remaining
                    // arguments are the same literals in all eight tracker cases.
                    return new AdAnalyticsTracker(adConfigManager.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                // When the field is null, W0 gets the field's name, and the throw null after it
                // means this path never returns normally: if W0 returns, throwing null raises
                // NullPointerException.
                d0_2.W0("mAdConfigManager");
                throw null;
            // Cases 4 to 10 repeat case 3 for other holder types; only the cast and the field read
            // differ, named either mAdConfigManager or adConfigManager.
            case 4:
                d0_2.t((InterstitialAdState) obj, "this$0");
                AdConfigManager adConfigManager2 = ((InterstitialAdState) obj).adConfigManager;
                if (adConfigManager2 != null) {
                    return new AdAnalyticsTracker(adConfigManager2.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                d0_2.W0("adConfigManager");
                throw null;
            case 5:
                d0_2.t((GoogleNativeLoader) obj, "this$0");
                AdConfigManager adConfigManager3 = ((GoogleNativeLoader) obj).mAdConfigManager;
                if (adConfigManager3 != null) {
                    return new AdAnalyticsTracker(adConfigManager3.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                d0_2.W0("mAdConfigManager");
                throw null;
            case 6:
                d0_2.t((RewardedAdState) obj, "this$0");
                AdConfigManager adConfigManager4 = ((RewardedAdState) obj).adConfigManager;
                if (adConfigManager4 != null) {
                    return new AdAnalyticsTracker(adConfigManager4.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                d0_2.W0("adConfigManager");
                throw null;
            case 7:
                d0_2.t((YandexBannerLoader) obj, "this$0");
                AdConfigManager adConfigManager5 = ((YandexBannerLoader) obj).mAdConfigManager;
                if (adConfigManager5 != null) {
                    return new AdAnalyticsTracker(adConfigManager5.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                d0_2.W0("mAdConfigManager");
                throw null;
            case 8:
                d0_2.t((GmsInterstitialAdLoader) obj, "this$0");
                AdConfigManager adConfigManager6 = ((GmsInterstitialAdLoader) obj).adConfigManager;
                if (adConfigManager6 != null) {
                    return new AdAnalyticsTracker(adConfigManager6.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                d0_2.W0("adConfigManager");
                throw null;
            case 9:
                d0_2.t((YandexNativeLoader) obj, "this$0");
                AdConfigManager adConfigManager7 = ((YandexNativeLoader) obj).mAdConfigManager;
                if (adConfigManager7 != null) {
                    return new AdAnalyticsTracker(adConfigManager7.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                d0_2.W0("mAdConfigManager");
                throw null;
            case 10:
                d0_2.t((YandexRewardedAdLoader) obj, "this$0");
                AdConfigManager adConfigManager8 = ((YandexRewardedAdLoader) obj).adConfigManager;
                if (adConfigManager8 != null) {
                    return new AdAnalyticsTracker(adConfigManager8.name(), 0, 0, 0, 0, 0, 0, 0, 254, null);
                }
                d0_2.W0("adConfigManager");
                throw null;
            default:
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) obj;
                HashMap cache = AdRepositoryImpl.cache;
                d0_2.t(callback, "$callback");
                // Whatever the wrapped callback returns is discarded, and Unit is returned in its
                // place.
                callback.invoke();
                return unit;
        }
    }
}
