package app.ui.callbacks;

import java.util.List;

import prefs.AppPreferences;

public final class NonEmptyListCollector implements kotlinx.coroutines.flow.FlowCollector {

    public static final NonEmptyListCollector INSTANCE = new NonEmptyListCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        List list = (List) value;
        // A null list leaves the flag unchanged. An empty list stores false, and one or more
        // entries store true.
        if (list != null)
            AppPreferences.setSubscribed(!list.isEmpty());

        return kotlin.Unit.INSTANCE;
    }

}
