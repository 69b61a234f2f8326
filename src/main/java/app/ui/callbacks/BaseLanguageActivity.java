/*
 * Base activity for the language picker. It owns a coroutine scope on the main dispatcher and
 * cancels that scope's Job in onDestroy. Its view binding is created lazily. In onCreate it builds
 * the subclass's language list from two parallel string arrays, then wires up the list, the
 * buttons and the ad observers. The code casts itself to SelectLanguageActivity and its binding to
 * ListItemBinding, so both casts must hold. The selected row is the index of the current locale
 * code in appLanguageCodes.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaren.views.activities.SelectLanguageActivity;
import com.garvinia.models.GenericModel;
import com.garvinia.utils.LocaleHelper;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.util.ArrayList;

import app.ui.language.LanguageAdapter;
import app.binding.ListItemBinding;
import app.language.LanguageViewModel;
import app.document.ui.ScreenActionLambda;
import app.document.ui.ViewClickHandler;
import ads.ui.DispatchingCallback;
import app.documents2.ClickHandler;

public abstract class BaseLanguageActivity extends androidx.appcompat.app.AppCompatActivity implements kotlinx.coroutines.CoroutineScope {
    public static final int INITIAL_INDEX = 0;

    /**
     * Backs getCoroutineContext, so coroutines launched with this activity as their CoroutineScope
     * run in this context. onDestroy cancels its Job if the context holds one.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    public final kotlin.jvm.functions.Function1 uiCallback;
    /**
     * Filled on first getBinding call by the DispatchingCallback factory.
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must happen on a single thread;
     * here that is the main thread in onCreate.
     */
    public final kotlin.Lazy binding;
    public final LanguageBackCallback backCallback;

    public BaseLanguageActivity(kotlin.jvm.functions.Function1 inflater) {
        super();
        uiCallback = inflater;
        // Built on the main dispatcher, so coroutines launched through this activity run on the UI
        // thread.
        scope = mc.s_2.J(kotlinx.coroutines.Dispatchers.getMain());
        DispatchingCallback factory = new DispatchingCallback(this, 2);
        binding = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, factory);
        backCallback = new LanguageBackCallback((SelectLanguageActivity) this, false);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.INSTANCE.onAttach(this);
        // Passing the activity as LifecycleOwner ties the back callback to this lifecycle, so the
        // dispatcher drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // The first access to the lazy binding inflates the layout. setContentView must follow
        // before any view below is touched on screen.
        androidx.viewbinding.ViewBinding ui = getBinding();
        setContentView(ui.getRoot());
        SelectLanguageActivity resourceProvider = (SelectLanguageActivity) this;
        ListItemBinding binding = (ListItemBinding) ui;
        Intent intent = resourceProvider.getIntent();
        // A missing intent or a missing extra both count as coming from the splash screen. Only an
        // explicit FROM_SPLASH=false shows the back arrow, which is what MainActivityResultHandler
        // sends when it opens this screen.
        boolean fromSplash = intent != null ? intent.getBooleanExtra("FROM_SPLASH", true) : true;
        View ivBack = binding.backButton;
        qc.d0_2.s(ivBack, "ivBack");
        if (!fromSplash) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            app.utils.AppUtils.gone(ivBack);
        }
        String[] appLanguages = resourceProvider.getResources().getStringArray(R.array.appLanguages);
        qc.d0_2.s(appLanguages, "getStringArray(...)");
        String[] appLanguageCodes = resourceProvider.getResources().getStringArray(R.array.appLanguageCodes);
        qc.d0_2.s(appLanguageCodes, "getStringArray(...)");
        // indexOf returns -1 when the current locale code is absent, and then no row is flagged as
        // selected. Example: with codes [en, fr, de] and locale de, the position is 2.
        int position = kotlin.collections.ArraysKt.indexOf(appLanguageCodes, LocaleHelper.INSTANCE.getLanguage(resourceProvider));
        resourceProvider.selectedPosition = position;
        int index = 0;
        // Names and codes are walked in parallel by index. appLanguageCodes must be at least as
        // long as appLanguages, or the code lookup throws ArrayIndexOutOfBoundsException. At most
        // one row gets selected=true.
        for (String language : appLanguages) {
            int next = index + 1;
            ArrayList languageList = resourceProvider.getLanguageList();
            qc.d0_2.q(language);
            String code = appLanguageCodes[index];
            qc.d0_2.s(code, "get(...)");
            boolean selected = index == resourceProvider.selectedPosition;
            languageList.add(new GenericModel(language, code, selected));
            index = next;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached after the list is filled, so the first layout pass already has
        // every row.
        recyclerView.setAdapter((LanguageAdapter) resourceProvider.adConfigHolder.getValue());

        int selectedPosition = resourceProvider.selectedPosition;
        // Only positions above 6 trigger a scroll. Position 9 is scrolled into view, while
        // position 4 or -1 leaves the list at its top.
        if (selectedPosition > 6) {
            recyclerView.scrollToPosition(selectedPosition);
        }

        ClickHandler clickHandler = new ClickHandler(1, resourceProvider, binding);
        binding.moreButton.setOnClickListener(clickHandler);
        ViewClickHandler viewClickHandler = new ViewClickHandler(resourceProvider, 4);
        ivBack.setOnClickListener(viewClickHandler);
        // The ad container is shown up front, and the two observers below then update it from the
        // view model's native ad state and visibility data.
        View clAds = ((ListItemBinding) resourceProvider.getBinding()).contentBinding.contentFrame;
        qc.d0_2.s(clAds, "clAds");
        clAds.setVisibility(View.VISIBLE);

        kotlin.Lazy viewModel = resourceProvider.binding2;
        LiveData nativeAdLiveData = ((LanguageViewModel) viewModel.getValue()).nativeAdState;
        SelectLanguageObserver nativeAdObserver = new SelectLanguageObserver(resourceProvider, binding);
        // With the activity as owner, LiveData delivers updates only while the activity is at
        // least started and removes the observer on destroy.
        nativeAdLiveData.observe(resourceProvider, nativeAdObserver);

        LiveData adsVisibilityData = ((LanguageViewModel) viewModel.getValue()).adsVisibility;
        ScreenActionLambda visibilityAction = new ScreenActionLambda(binding, 6);
        ObserverWrapper visibilityObserver = new ObserverWrapper(2, visibilityAction);
        adsVisibilityData.observe(resourceProvider, visibilityObserver);

        app.utils.AppUtils.isNetworkAvailable(this);
    }

    @Override
    public final void onDestroy() {
        // Runs before the superclass teardown so that coroutines in this scope stop along with the
        // activity. A context without a Job is left as it is.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        super.onDestroy();
    }

    /**
     * Returns the lazily created binding, inflating it on the first call.
     */
    public final androidx.viewbinding.ViewBinding getBinding() {
        return (androidx.viewbinding.ViewBinding) binding.getValue();
    }
}
