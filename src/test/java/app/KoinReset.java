package app;

import app.di.DivUtils;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each Robolectric test creates the Application anew in one JVM: the Koin the last one started is
 * stopped first, so BaseApp starts Koin once per test as it does once per process.
 */
public final class KoinReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        DivUtils.koin = null;
    }
}
