package app.documents2;

import app.document.ui.FragmentSource;
import base.BaseViewModel;
import app.bottomsheet.LazyLambda;


import ads.ui.DispatchingCallback;
import l3.a_2;

/**
 * prefs and adConfig are SYNCHRONIZED lazies. adRepository uses NONE, so resolve it from one
 * thread only.
 */
public final class SortViewModel extends BaseViewModel {
    public static final int REQUEST_CODE = 0;

    public final kotlin.Lazy prefs;
    public final kotlin.Lazy adRepository;
    public final kotlin.Lazy adConfig;

    public SortViewModel() {
        ExitBottomSheetLayoutInflater inflater = ExitBottomSheetLayoutInflater.INSTANCE;

        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        prefs = a_2.M(mode, new LazyLambda(this, 3));

        DispatchingCallback factory = new DispatchingCallback(this, 1);
        FragmentSource ownerProducer = new FragmentSource(this, 2);
        adRepository = a_2.M(kotlin.LazyThreadSafetyMode.NONE, new ViewModelResolver(this, ownerProducer, factory, 1));

        adConfig = a_2.M(mode, new LazyLambda(this, 4));
    }
}
