package app;

import app.di.DivUtils;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each Robolectric test creates the Application anew in one JVM: the Koin the last one started is
 * stopped first, so BaseApp starts Koin (and Firebase) once per test as it does once per process.
 */
public final class KoinReset implements TestEnvironmentLifecyclePlugin {
    private static Object loadModules; // AppDependencies' once-per-process module load, run again per test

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
        try { // the lazy that loads the app's modules into Koin is kept per process too
            Object lazy = app.di.AppDependencies.lazyInstance;
            java.lang.reflect.Field init = lazy.getClass().getDeclaredField("initializer"), value = lazy.getClass().getDeclaredField("_value");
            init.setAccessible(true);
            value.setAccessible(true);
            if (loadModules == null) loadModules = init.get(lazy);
            init.set(lazy, loadModules);
            value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
