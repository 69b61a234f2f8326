package app;

import app.di.DivUtils;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each Robolectric test creates the Application anew in one JVM: the Koin the last one started is
 * stopped first, so BaseApp starts Koin (and Firebase) once per test as it does once per process.
 */
public final class KoinReset implements TestEnvironmentLifecyclePlugin {
    private static Object loadModules; // AppDependencies' lazy body, kept from the first test

    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        DivUtils.koin = null;
        try { // the app's modules load once per process through a lazy: it is made unread again
            Object lazy = app.di.AppDependencies.lazyInstance;
            java.lang.reflect.Field body = lazy.getClass().getDeclaredField("initializer"), value = lazy.getClass().getDeclaredField("_value");
            body.setAccessible(true);
            value.setAccessible(true);
            if (loadModules == null) loadModules = body.get(lazy);
            body.set(lazy, loadModules);
            value.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Firebase keeps its apps (and their components) per process: BaseApp initializes them anew.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        try { // the messaging topic queue is kept per process too, on the first test's preferences
            java.lang.reflect.Method clear = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
