package app.events;

import androidx.loader.app.LoaderManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The home screen's documents loader (id 3), under the name HomeFragmentCallback uses. */
public final class EventLoggerProvider {
    public static EventLogger getEventLogger(Fragment fragment) {
        return new EventLogger(LoaderManager.getInstance(fragment));
    }

    /** The same loader of a screen (DocumentDetails): attach(callbacks) (re)loads, detach() drops it. */
    public static EventLogger get(FragmentActivity activity) {
        return new EventLogger(LoaderManager.getInstance(activity));
    }
}
