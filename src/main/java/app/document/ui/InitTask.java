/*
 * A payload-free Function0 whose kind picks a small fixed action. It can load the app's Koin
 * modules into the running global instance, build a fresh MutableLiveData or ArrayList default,
 * log a remote-config message, or set the static HomeFragment.isActive flag. Each invoke of a
 * factory kind creates a new object, so no holder is shared through this class. Many kinds only
 * read a static or do nothing and return Unit.
 */
package app.document.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import app.admodule.AdsModule;
import app.di.AppModules;
import app.home.HomeFragment;
import app.preferences.AppPreferences;
import app.utils.AppUtils;

import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.SelectLanguageActivity;
import com.weldaren.views.activities.SplashActivity;
import com.weldaren.views.activities.ViewPdf;

import java.util.ArrayList;
import java.util.List;

public final class InitTask implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 0 to 24 have their own cases; any other value returns Unit, like the no-op kinds.
     */
    public final int kind;

    public InitTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 actionCallback = SubscriptionDialogFragment.dismissListener;
                return unit;
            case 1:
                // Adds the app's modules to the already started Koin application.
                List modules = com.google.android.play.core.appupdate.b_2.C(new org.koin.core.module.Module[]{AppModules.coreModule, AppModules.dataModule,
                        AppModules.uiModule, AppModules.utilsModule, AdsModule.module});
                // Locks on GlobalContext.INSTANCE so the started check and the load happen
                // together. If no Koin instance is running, it throws IllegalStateException
                // instead of starting one.
                synchronized (org.koin.core.context.GlobalContext.INSTANCE) {
                    org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication != null) {
                        // The five modules load in the listed order, from coreModule to
                        // AdsModule.module.
                        koinApplication.loadModules(modules, false, false);
                    } else {
                        throw new IllegalStateException("KoinApplication has not been started".toString());
                    }
                }
                return unit;
            case 2: {

                androidx.lifecycle.MutableLiveData observer;
                // Kinds 2, 3 and 4 differ only in their start value: true for 2, false for 3 and
                // 4.
                observer = new androidx.lifecycle.MutableLiveData(true);

                return observer;
            }
            case 3: {

                androidx.lifecycle.MutableLiveData observer;
                observer = new androidx.lifecycle.MutableLiveData(false);

                return observer;
            }

            case 4:
            {

                androidx.lifecycle.MutableLiveData observer;
                observer = new androidx.lifecycle.MutableLiveData(false);

                return observer;
            }
            case 5:
            {

                androidx.lifecycle.MutableLiveData observer;
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // Starts from the stored is_continuous value. It defaults to true both when the
                // key is absent and when AppPreferences.preferences has not been set.
                observer = new androidx.lifecycle.MutableLiveData(sharedPreferences != null ? Boolean.valueOf(sharedPreferences.getBoolean("is_continuous", true)) : Boolean.valueOf(z));

                return observer;
            }
            case 6:
                // Kinds 6 and 7 give a holder with no real value yet: null for 6, an empty string
                // for 7.
                return new MutableLiveData((Object) null);
            case 7:
                return new MutableLiveData("");
            case 8:
                int i = MainActivity.DEFAULT_FLAG;
                return unit;
            case 9:
                AppUtils.logDocumentReaderMessage("RemoteConfigLogs: fetchAndActivate worked");
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return new ArrayList();
            case 13:
                boolean splashShown = SplashActivity.splashShown;
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                // Kinds 17 and 19 clear HomeFragment.isActive, and kinds 18 and 20 set it. The
                // field is static, so the value is shared by every HomeFragment.
                HomeFragment.isActive = false;
                return unit;
            case 18:
                HomeFragment.isActive = true;
                return unit;
            case 19:
                HomeFragment.isActive = false;
                return unit;
            case 20:
                HomeFragment.isActive = true;
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            default:
                return unit;
        }
    }
}
