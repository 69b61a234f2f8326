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
    }
}
