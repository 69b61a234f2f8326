/*
 * Screen for the exit sheet, despite its name. The constructor sets up three lazy dependencies,
 * and onCreateView inflates the sheet and keeps its binding. onViewCreated wires the tap-again
 * button and hands the binding to a dispatcher that runs only while the fragment is active.
 * ExitFlowCoroutine reads adRepository and adConfig from it.
 */
package app.documents2;

import app.document.ui.FragmentSource;
import base.BaseViewModel;
import app.bottomsheet.LazyLambda;


import ads.ui.DispatchingCallback;
import kotlin.LazyKt;

public final class SortViewModel extends BaseViewModel {
    public static final int REQUEST_CODE = 0;

    /**
     * prefs and adConfig lock on first access (SYNCHRONIZED). adRepository uses NONE and is
     * resolved through ViewModelResolver with the owner supplier and factory built in the
     * constructor.
     */
    public final kotlin.Lazy prefs;
    public final kotlin.Lazy adRepository;
    public final kotlin.Lazy adConfig;

    public SortViewModel() {
        ExitBottomSheetLayoutInflater inflater = ExitBottomSheetLayoutInflater.INSTANCE;

        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        prefs = LazyKt.lazy(mode, new LazyLambda(this, 3));

        DispatchingCallback factory = new DispatchingCallback(this, 1);
        FragmentSource ownerProducer = new FragmentSource(this, 2);
        adRepository = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelResolver(this, ownerProducer, factory, 1));

        adConfig = LazyKt.lazy(mode, new LazyLambda(this, 4));
    }

    /**
     * Null until onCreateView runs; onViewCreated dereferences it, so it must come after
     * onCreateView.
     */
    public app.binding.NativeAdBinding binding;

    /** The exit sheet's layout (exit_bottom_sheet_layout). */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        binding = ExitBottomSheetLayoutInflater.INSTANCE.invoke(inflater, container, false);
        return binding.getRoot();
    }

    /** The tap-again button runs the exit flow (after its interstitial); the ready exit native ad fills the ad view. */
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle state) {
        super.onViewCreated(view, state);
        binding.titleText.setOnClickListener(new app.document.ui.ViewClickHandler(this, 2));
        app.utils.AppUtils.runIfFragmentActive(this, new app.document.ui.LambdaDispatcher(3, this, binding));
    }
}
