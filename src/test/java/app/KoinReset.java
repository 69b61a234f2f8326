package app;

import app.di.DivUtils;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each Robolectric test creates the Application anew in one JVM: the Koin the last one started is
 * stopped first, so BaseApp starts Koin (and Firebase) once per test as it does once per process.
 */
public final class KoinReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        DivUtils.koin = null;
        app.di.AppDependencies.lazyInstance = app.di.AppDependencies.loader();
        // Firebase keeps its apps (and their components) per process: BaseApp initializes them anew.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        try { // the messaging topic queue is kept per process too, on the first test's preferences
            java.lang.reflect.Method clear = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.google.android.gms.ads.MobileAds.initialized = false; // the ad SDKs keep their start per process too
        com.yandex.mobile.ads.common.MobileAds.initialized = false;
        try { // ProcessLifecycleOwner and the startup initializers are per process too: the new app's provider attaches them anew
            java.lang.reflect.Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
            java.lang.reflect.Field dispatcher = androidx.lifecycle.LifecycleDispatcher.class.getDeclaredField("initialized");
            dispatcher.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) dispatcher.get(null)).set(false);
            Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
            for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
                java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == int.class) field.setInt(owner, 0); else field.setBoolean(owner, true);
            }
            java.lang.reflect.Field registry = owner.getClass().getDeclaredField("registry");
            registry.setAccessible(true);
            registry.set(owner, new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
