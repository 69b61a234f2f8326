/*
 * Runs one of several deferred tasks of the home fragment, chosen by an integer code fixed at
 * construction, whenever this runnable is posted or called. Code 0 does the full setup: it sets
 * iconSix's visibility by ad-free status, builds a new DocumentsAdapter, calls setupRecycler,
 * attaches click, text and scroll listeners to the binding's views, and then starts
 * ObserveDocumentsJob on the fragment's lifecycle scope. Code 1 hides iconSeven if it is showing.
 * Every other code calls reloadDocuments. Both fields are final, so an instance repeats the same
 * task each time it runs.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.MainBinding;
import app.binding.DocumentFormatsBinding;
import app.document.ui.ViewClickHandler;
import app.documents.DocumentsAdapter;
import app.ui.callbacks.DocumentActionCallback;
import app.ui.callbacks.DocumentClickCallback;
import app.ui.callbacks.ScrollTopVisibilityListener;
import app.ui.callbacks.SearchTextWatcher;

import builders.CoroutineLauncher;

import app.utils.AppUtils;
import app.utils.Dispatchers;

import dispatch.DefaultDispatcher;

import app.preferences.AppPreferences;



import kotlinx.coroutines.CoroutineDispatcher;

public final class FragmentActionRunnable implements Runnable {
    /**
     * Code read by run(): 0 and 1 have their own branches, and every other value, negative ones
     * included, ends in reloadDocuments.
     */
    public final int action;
    /**
     * Fragment that every branch reads and changes; a null value fails the Kotlin not-null check
     * at the top of each branch.
     */
    public final HomeFragment owner;

    public FragmentActionRunnable(HomeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        int zero = 0;
        HomeFragment owner = this.owner;
        // Each action value selects one deferred task of the home fragment.
        switch (action) {
            case 0:
                {
                    boolean isActive = HomeFragment.isActive;
                    // checkNotNullParameter throws NullPointerException for a null owner, so a
                    // runnable built without a fragment fails here before it touches any view.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    // HomeFragmentCallback code 1 is passed through runIfFragmentActive before the
                    // adapter is rebuilt, as code 7 is after all listeners are attached.
                    AppUtils.runIfFragmentActive(owner, new HomeFragmentCallback(owner, 1));
                    MainBinding binding = owner.binding;
                    if (binding != null) {
                        View iconSix = binding.iconSix;
                        if (iconSix != null) {
                            // This button shows only for users who are not ad-free. The binding is
                            // null-checked because the view may already be gone when this runs.
                            iconSix.setVisibility(!AppPreferences.isAdFree() ? View.VISIBLE : View.GONE);
                        }
                    }
                    owner.isReloading = false;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this branch may only run while the fragment has an activity.
                    FragmentActivity activity = owner.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    HomeFragmentCallback callback8 = new HomeFragmentCallback(owner, 8);
                    DocumentActionCallback actionCallback = new DocumentActionCallback(owner, 2);
                    DocumentClickCallback clickCallback = new DocumentClickCallback(owner, 1);
                    // Each run of this branch replaces any earlier adapter; it is assigned before
                    // setupRecycler runs, so any read of owner.documentAdapter there sees this new
                    // instance.
                    owner.documentAdapter = new DocumentsAdapter(null, null, activity, callback8, actionCallback, clickCallback, 3);
                    // isActive is static, so clearing it affects every HomeFragment instance and
                    // not just owner.
                    HomeFragment.isActive = false;
                    owner.setupRecycler();
                    MainBinding binding1 = owner.binding;
                    // With a null binding no view gets a listener, but the adapter, recycler and
                    // document job are still set up.
                    if (binding1 != null) {
                        DocumentsClickHandler handler0 = new DocumentsClickHandler(owner, 0);
                        binding1.iconFour.setOnClickListener(handler0);
                        DocumentsClickHandler handler1 = new DocumentsClickHandler(owner, 1);
                        binding1.iconFive.setOnClickListener(handler1);
                        DocumentsClickHandler handler2 = new DocumentsClickHandler(owner, 2);
                        binding1.iconSix.setOnClickListener(handler2);
                        DocumentsClickHandler handler3 = new DocumentsClickHandler(owner, 3);
                        binding1.iconEight.setOnClickListener(handler3);
                        ListActionClickListener listHandler0 = new ListActionClickListener(binding1, owner, 0);
                        binding1.iconOne.setOnClickListener(listHandler0);
                        ViewClickHandler viewHandler = new ViewClickHandler(binding1, 7);
                        binding1.iconTwo.setOnClickListener(viewHandler);
                        SearchTextWatcher searchWatcher = new SearchTextWatcher(owner, binding1, 1);
                        binding1.searchInput.addTextChangedListener(searchWatcher);
                        DocumentFormatsBinding formats = binding1.menuBinding;
                        // All six format buttons share the fragment itself as their click
                        // listener, so the fragment's own onClick must tell them apart by the
                        // clicked view.
                        formats.formatTwo.setOnClickListener(owner);
                        formats.formatThree.setOnClickListener(owner);
                        formats.formatSix.setOnClickListener(owner);
                        formats.formatFour.setOnClickListener(owner);
                        formats.formatFive.setOnClickListener(owner);
                        formats.formatOne.setOnClickListener(owner);
                        ScrollTopVisibilityListener scrollListener = new ScrollTopVisibilityListener(owner, binding1, 1);
                        binding1.fastScrollList.addScrollListener(scrollListener);
                        ListActionClickListener listHandler1 = new ListActionClickListener(owner, binding1);
                        binding1.iconSeven.setOnClickListener(listHandler1);
                        DocumentsClickHandler handler4 = new DocumentsClickHandler(owner, 4);
                        binding1.iconThree.setOnClickListener(handler4);
                        DocumentsClickHandler handler5 = new DocumentsClickHandler(owner, 5);
                        binding1.iconNine.setOnClickListener(handler5);
                        ListActionClickListener listHandler2 = new ListActionClickListener(binding1, owner, 2);
                        binding1.checkBox.setOnClickListener(listHandler2);
                        HomeClickListener homeClick = new HomeClickListener(0);
                        binding1.subtitleLabel.setOnClickListener(homeClick);
                    }
                    AppUtils.runIfFragmentActive(owner, new HomeFragmentCallback(owner, 7));
                    // An exception thrown while starting the job is only printed, so the UI setup
                    // above stays in place.
                    try {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
                        CoroutineDispatcher dispatcher = Dispatchers.Default;
                        // The job runs on the default dispatcher joined with the fragment's
                        // asyncRunner context, in the fragment's lifecycle scope, so it is
                        // cancelled when that lifecycle is destroyed.
                        CoroutineLauncher.launch(lifecycleScope, DefaultDispatcher.dispatcher.plus(owner.asyncRunner), null, new ObserveDocumentsJob(owner, null), 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 1:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    MainBinding binding = owner.binding;
                    if (binding != null) {
                        View iconSeven = binding.iconSeven;
                        // Only a VISIBLE iconSeven is hidden; INVISIBLE or GONE views are left as
                        // they are.
                        if (iconSeven != null && (iconSeven.getVisibility() == View.VISIBLE ? 1 : zero) != 0) {
                            AppUtils.goneView(iconSeven);
                        }
                    }
                    break;
                }
            case 2:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.reloadDocuments();
                    break;
                }
            // Any code other than 0 and 1 reaches reloadDocuments, either through case 2 or
            // through this branch.
            default:
                {
                    boolean isActive = HomeFragment.isActive;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.reloadDocuments();
                    break;
                }
        }
    }
}
