/*
 * Application class that sets up process-wide services when the app starts. It wraps the base
 * context with the saved locale, stores itself in AdManager and launches ad setup on a background
 * coroutine. It then initialises Firebase and the shared preferences, starts Koin under a lock,
 * plants a Timber tree, runs the update dialog and applies the saved night mode. A companion
 * object exposes the static AppOpenManager. Any throwable from onCreate is rethrown unchanged.
 */
package com.weldaren;

import app.di.DivUtils;

import android.content.Context;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdController;
import app.ads.AdManager;
import app.ads.InitAdsCoroutine;

import app.di.AppDependencies;
import org.koin.android.ext.koin.KoinExtKt;

import app.update.UpdateDialogManager;

import utils.CoroutineDispatchers;

import app.utils.AppUtils;

import ads2.StartupTask;

import com.google.firebase.FirebaseApp;
import com.garvinia.utils.LocaleHelper;
import com.notifications.firebase.services.MessagingService;

import timber.log.Timber;

import app.preferences.AppPreferences;

import coroutines.CoroutineLauncher;

import appbase.BaseApplication;



import org.koin.core.error.KoinAppAlreadyStartedException;



import androidx.appcompat.app.AppCompatDelegate;

public final class BaseApp extends BaseApplication implements LifecycleEventObserver{
    /**
     * Static and null until some caller sets it; onCreate does not assign it.
     */
    public static AppOpenManager appOpenManager;

    /** Kotlin callers read and set the static appOpenManager as BaseApp.Companion.appOpenManager. */
    public static final CompanionAccess Companion = new CompanionAccess();

    public static final class CompanionAccess {
        public AppOpenManager getAppOpenManager() { return appOpenManager; }
        public void setAppOpenManager(AppOpenManager manager) { appOpenManager = manager; }
    }

    @Override
    public final void attachBaseContext(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "base");
        // The application's resources are built from the context passed to super, so the locale
        // wrapping must happen here, before any resource is loaded.
        super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(context));
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);

            AdController controller = AdManager.INSTANCE;
            // The application is stored and the ready flag cleared before the background init
            // coroutine is launched, so the coroutine can reach the application and readers see
            // ads as not ready until it finishes.
            controller.application = this;
            AdManager.initialized = false;
            CoroutineLauncher.launch(CoroutineLauncher.createScope(CoroutineDispatchers.background), null, null, new InitAdsCoroutine(this, null  ,null), 3);

            FirebaseApp.initializeApp( this);
            // Both preference fields point at the same file, opened with mode 0 (MODE_PRIVATE).
            AppPreferences.preferences = AppPreferences.sharedPreferences = this.getSharedPreferences("share_preferences", 0);
            // The Koin start block (ScreenActionLambda case 1): the Android context, then the app's modules.
            kotlin.jvm.functions.Function1<org.koin.core.KoinApplication, kotlin.Unit> action = koinApp -> {
                KoinExtKt.androidContext(koinApp, this);
                AppDependencies.lazyInstance.getValue();
                return kotlin.Unit.INSTANCE;
            };
            // Start Koin once; a second start is an error
            synchronized (DivUtils.lock) {
                // The lock ensures that two concurrent starts cannot both pass the null check. The
                // global Koin is published first, then the block adds the Android context and
                // modules, and finally eager singletons are created.
                org.koin.core.KoinApplication koinApplication = org.koin.core.KoinApplication.Companion.init();
                if (DivUtils.koin != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                DivUtils.koin = org.koin.core.context.GlobalContext.INSTANCE.startKoin(koinApplication).getKoin();
                action.invoke(koinApplication);
                koinApplication.createEagerInstances();
            }
            Timber.Forest.plant(new StartupTask(0));
            Context messagingContext = MessagingService.appContext;

            UpdateDialogManager.showUpdateDialog(this);

            String string = AppUtils.getThemeMode(this);

            // "lm" maps to 1 (MODE_NIGHT_NO) and "dm" maps to 2 (MODE_NIGHT_YES). Any other value
            // maps to -1 (MODE_NIGHT_FOLLOW_SYSTEM); because areEqual is null-safe, that includes
            // null.
            AppCompatDelegate.setDefaultNightMode(
                    kotlin.jvm.internal.Intrinsics.areEqual(string, "lm") ? 1 :
                            (kotlin.jvm.internal.Intrinsics.areEqual(string, "dm") ? 2 : -1)
            );
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler, so a startup
            // failure surfaces as the original exception.
            throw rethrow(thrown);
        }
    }


    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Only reads the event; no process lifecycle event changes any state here.
        event.toString();
        event.ordinal();
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it checks nothing, and T is inferred as
        // RuntimeException at the call site, which lets checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
