package app.events;

import androidx.loader.app.LoaderManager;

import androidx.fragment.app.Fragment;

/** The home screen's documents loader (id 3), under the name HomeFragmentCallback uses. */
public final class EventLoggerProvider {
    public static EventLogger getEventLogger(Fragment fragment) {
        return new EventLogger(LoaderManager.getInstance(fragment));
    }
}
