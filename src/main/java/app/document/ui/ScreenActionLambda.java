/*
 * Runs many unrelated one-argument actions through a single Function1. The mode picks the branch
 * and sets the types that the stored target and the argument are cast to. The branches set up the
 * subscription dialog, configure Koin, fill the file and reader option sheets, start an exit
 * coroutine, forward a click, react to list, language and page events, clear a layout, or push a
 * Boolean into LiveData. A target or argument of the wrong type throws ClassCastException at the
 * cast, and every branch returns Unit.
 */
package app.document.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.config.LazyDependencyViewModel;
import app.binding.FileOptionsBinding;
import app.binding.HomeScreenBinding;
import app.binding.ListItemBinding;
import app.binding.PdfViewerBinding;
import app.binding.ReaderOptionsBinding;
import app.di.AppDependencies;
import app.documents2.ExitFlowCoroutine;
import app.documents2.FileOptionsBottomSheet;
import app.documents2.ReaderBottomSheet;
import app.documents2.SortViewModel;
import app.files.OfficeMimeTypes;
import app.home.HomeFragment;
import app.syrevex.DelayedBindingAction;
import app.ui.language.LanguageAdapter;
import app.utils.AppUtils;

import com.weldaren.AppOpenManager;
import com.weldaren.BaseApp;
import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.SelectLanguageActivity;
import com.garvinia.models.GenericModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import app.preferences.AppPreferences;

import coroutines.CoroutineLauncher;

import app.subscription.PlanBinding;
import app.subscription.SubscriptionBinding;

import java.util.Iterator;

import ads.ui.LinkClickSpan;

import app.nativead.ViewBinder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Both fields are final, so one instance always runs the same branch against the same target.
 */
public final class ScreenActionLambda implements Function1 {
    public final Object target;
    public final int mode;

    public ScreenActionLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Modes 0 to 9 each have their own branch; any other value, negatives included, falls to
        // the default LiveData branch.
        switch (mode) {
            // Mode 0: the target is the subscription dialog fragment and the argument is an
            // Activity. The null checks run first, and then all setup is skipped while the
            // fragment's binding is null.
            case 0: {
                SubscriptionDialogFragment dialogFragment = (SubscriptionDialogFragment) target;
                Activity activity = (Activity) obj;
                Function1 dismissListener = SubscriptionDialogFragment.dismissListener;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "it");
                SubscriptionBinding subscriptionBinding = dialogFragment.binding;
                if (subscriptionBinding != null) {
                    // Each pass logs two events: a fixed SHOWN event and one keyed by
                    // SubscriptionDialogFragment.tag.
                    ViewBinder.logEvent("SUBSCRIPTION_SCREEN", "SHOWN", true);
                    ViewBinder.logEvent("SUBSCRIPTION_SCREEN", SubscriptionDialogFragment.tag, true);
                    SubscriptionDialogFragment.updatePlanSelection(subscriptionBinding, true);
                    // The monthly plan binding is kept for two uses: its title text here and its
                    // click listener at the end.
                    PlanBinding planBinding = subscriptionBinding.monthlyPlan;
                    ((AppCompatTextView) planBinding.tvPlanTitle).setText(dialogFragment.getString(R.string.monthly_subscription));
                    // Posted to the main looper with a 2500 ms delay, so it runs after the rest of
                    // this setup has finished.
                    DelayedBindingAction runnable = new DelayedBindingAction(subscriptionBinding, 16);
                    new Handler(Looper.getMainLooper()).postDelayed(runnable, 2500L);
                    String termsText = dialogFragment.getResources().getString(R.string.subscription_terms_privacy_policy);
                    Intrinsics.checkNotNullExpressionValue(termsText, "getString(...)");
                    // Rewriting the links needs the current dialog, so while getDialog() returns
                    // null the terms view is left unchanged.
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        TextView termsView = subscriptionBinding.tvTermsAndPolicy;
                        Intrinsics.checkNotNullExpressionValue(termsView, "tvTermsAndPolicy");
                        CharSequence sequence = ViewBinder.fromHtml(termsText);
                        // The HTML result goes into a SpannableStringBuilder so that its spans can
                        // be swapped in place.
                        SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
                        Intrinsics.checkNotNull(sequence);
                        // Replace each link span so that clicks go through the dialog-aware span
                        Iterator spanIterator = CoroutineLauncher.arrayIterator((URLSpan[]) builder.getSpans(0, sequence.length(), URLSpan.class));
                        // getSpans returns an array snapshot, so adding and removing spans inside
                        // the loop does not change what is iterated.
                        while (spanIterator.hasNext()) {
                            URLSpan span = (URLSpan) spanIterator.next();
                            Intrinsics.checkNotNull(span);
                            // Start, end and flags are read before the original is removed,
                            // because a removed span no longer reports its range. The new span
                            // takes the same range and flags, so the visible text is unchanged.
                            int spanStart = builder.getSpanStart(span);
                            int spanEnd = builder.getSpanEnd(span);
                            int spanFlags = builder.getSpanFlags(span);
                            builder.setSpan(new LinkClickSpan(dialog, span), spanStart, spanEnd, spanFlags);
                            builder.removeSpan(span);
                        }
                        termsView.setText(builder);
                        // LinkMovementMethod is what lets the clickable spans respond to taps.
                        termsView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    AppCompatImageView imageView = subscriptionBinding.headerImage;
                    Intrinsics.checkNotNull(imageView);
                    // The header fades in over 700 ms, with AdShowTask, which carries the fragment
                    // and binding, passed as the follow-up action.
                    ViewBinder.startAnimation(imageView, R.anim.fade_in_50, 700L, new AdShowTask(0, imageView, dialogFragment, subscriptionBinding));
                    AppCompatTextView subtitleView = subscriptionBinding.tvSubtitle;
                    Intrinsics.checkNotNull(subtitleView);
                    // The subtitle slides up over 800 ms, followed by TextViewZoomAction mode 0,
                    // which chains a zoom-in and a zoom-out.
                    ViewBinder.startAnimation(subtitleView, R.anim.slide_in_up, 800L, new TextViewZoomAction(subtitleView, 0));
                    Spanned spanned = ViewBinder.fromHtml(dialogFragment.getString(R.string.get_unlimited_ads_free_feature_access));
                    subscriptionBinding.tvDescription.setText(spanned);
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(dialogFragment);
                    MainCoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    // Two collectors run on the fragment's lifecycle scope on the main dispatcher,
                    // one for UI state and one for plan selection. Both are cancelled when that
                    // lifecycle is destroyed.
                    CoroutineLauncher.launch(lifecycleScope, defaultDispatcher, null, new UiStateCollector(dialogFragment, null), 2);
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dialogFragment), defaultDispatcher, null, new PlanSelectionCollector(dialogFragment, subscriptionBinding, null), 2);
                    Dialog currentDialog = dialogFragment.getDialog();
                    if (currentDialog != null) {
                        // Dismissal is forwarded to the fragment through DialogDismissListener
                        // mode 1.
                        currentDialog.setOnDismissListener(new DialogDismissListener(dialogFragment, 1));
                    }
                    // Close, continue and both plan rows each get their own listener;
                    // ArrowClickListener modes 0, 1 and 2 tell the continue button, the alternate
                    // plan and the monthly plan apart.
                    ViewClickHandler viewClickHandler = new ViewClickHandler(dialogFragment, 0);
                    subscriptionBinding.closeButton.setOnClickListener(viewClickHandler);
                    ArrowClickListener arrowClickListener = new ArrowClickListener(dialogFragment, subscriptionBinding, 0);
                    subscriptionBinding.continueButton.setOnClickListener(arrowClickListener);
                    subscriptionBinding.alternatePlan.getRoot().setOnClickListener(new ArrowClickListener(dialogFragment, subscriptionBinding, 1));
                    planBinding.getRoot().setOnClickListener(new ArrowClickListener(dialogFragment, subscriptionBinding, 2));
                }
                return unit;
            }
            // Mode 1 runs inside the startKoin block with the app as target. The Android context
            // is set first, and then reading lazyInstance forces that Lazy to be created during
            // startup.
            case 1: {
                BaseApp app = (BaseApp) target;
                org.koin.core.KoinApplication koinApp = (org.koin.core.KoinApplication) obj;
                AppOpenManager appOpenManager = BaseApp.appOpenManager;
                Intrinsics.checkNotNullParameter(app, "this$0");
                Intrinsics.checkNotNullParameter(koinApp, "$this$startKoin");
                org.koin.android.ext.koin.KoinExtKt.androidContext(koinApp, app);
                AppDependencies.lazyInstance.getValue();
                return unit;
            }
            // Mode 2: fills the file options sheet for the static
            // FileOptionsBottomSheet.selectedFile; nothing is changed while the sheet's binding is
            // null.
            case 2: {
                FileOptionsBottomSheet fileOptionsSheet = (FileOptionsBottomSheet) target;
                Context context = (Activity) obj;
                Function1 actionCallback = FileOptionsBottomSheet.actionCallback;
                Intrinsics.checkNotNullParameter(fileOptionsSheet, "this$0");
                Intrinsics.checkNotNullParameter(context, "activity");
                FileOptionsBinding binding = fileOptionsSheet.binding;
                if (binding != null) {
                    AppUtils.logMessage("BookmarkIssues", "isBookmark: " + FileOptionsBottomSheet.selectedFile.isBookmarked(), false);
                    // Labels are only ever switched to their remove wording here; the default
                    // texts come from the layout and are not set back in this branch.
                    if (FileOptionsBottomSheet.selectedFile.isBookmarked()) {
                        String label = context.getString(R.string.remove_bookmark);
                        binding.tvBookmark.setText(label);
                    }
                    // The static isBookmarked flag, not the file, decides this case: the remove
                    // button then reads remove-from-recent and the rename row is hidden.
                    if (FileOptionsBottomSheet.isBookmarked) {
                        String label = context.getString(R.string.remove_from_recent);
                        binding.tvRemove.setText(label);
                        LinearLayoutCompat llRename = binding.llRename;
                        Intrinsics.checkNotNullExpressionValue(llRename, "llRename");
                        AppUtils.goneView(llRename);
                    }
                }
                return unit;
            }
            // Mode 3: fills the reader options sheet from preferences, ReaderBottomSheet.viewModel
            // and the static ReaderBottomSheet.file. Rows are only ever hidden with goneView here;
            // nothing in this branch makes a row visible again.
            case 3: {
                ReaderBottomSheet readerSheet = (ReaderBottomSheet) target;
                Context context = (Activity) obj;
                LazyDependencyViewModel viewModel = ReaderBottomSheet.viewModel;
                Intrinsics.checkNotNullParameter(readerSheet, "this$0");
                Intrinsics.checkNotNullParameter(context, "activity");
                ReaderOptionsBinding binding = readerSheet.binding;
                if (binding != null) {
                    // Dark mode is read once here for the colours and read again below for the
                    // toggle label.
                    boolean isDarkMode = AppPreferences.isDarkMode();
                    TextView tvGoto = binding.tvGoto;
                    TextView tvInfo = binding.tvInfo;
                    TextView tvShare = binding.tvShare;
                    TextView tvSearch = binding.tvSearch;
                    TextView tvDelete = binding.tvDelete;
                    TextView tvRename = binding.tvRename;
                    TextView tvPrint = binding.tvPrint;
                    TextView tvBookmark = binding.tvBookmark;
                    TextView tvDarkMode = binding.tvDarkMode;
                    TextView tvPageMode = binding.tvPageMode;
                    TextView tvReadingView = binding.tvReadingView;
                    // All eleven labels get the platform white in dark mode and the platform black
                    // otherwise.
                    if (isDarkMode) {
                        Object colorValue = d0.f_2.a;
                        tvPrint.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvReadingView.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvPageMode.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvDarkMode.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvBookmark.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvRename.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvDelete.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvSearch.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvShare.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvInfo.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        tvGoto.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                    } else {
                        Object colorValue = d0.f_2.a;
                        tvPrint.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvReadingView.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvPageMode.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvDarkMode.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvBookmark.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvRename.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvDelete.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvSearch.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvShare.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvInfo.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                        tvGoto.setTextColor(androidx.core.content.ContextCompat.getColor(context, android.R.color.black));
                    }
                    LazyDependencyViewModel viewModelForPending = ReaderBottomSheet.viewModel;
                    LiveData data;
                    boolean isVertical;
                    // Horizontal view is shown for a null view model, a null LiveData, or any
                    // value other than TRUE (null included); only TRUE gives vertical view.
                    if (viewModelForPending != null && (data = viewModelForPending.getPendingFiles()) != null) {
                        isVertical = Intrinsics.areEqual(data.getValue(), Boolean.TRUE);
                    } else {
                        isVertical = false;
                    }
                    if (isVertical) {
                        tvReadingView.setText(context.getString(R.string.vertical_view));
                    } else {
                        tvReadingView.setText(context.getString(R.string.horizontal_view));
                    }
                    LazyDependencyViewModel viewModelForPages = ReaderBottomSheet.viewModel;
                    LiveData pageData;
                    boolean isPageByPage;
                    // Same rule for page mode, read from thirdDependency: only TRUE shows page by
                    // page, and anything else shows continuous pages.
                    if (viewModelForPages != null && (pageData = (MutableLiveData) viewModelForPages.thirdDependency.getValue()) != null) {
                        isPageByPage = Intrinsics.areEqual(pageData.getValue(), Boolean.TRUE);
                    } else {
                        isPageByPage = false;
                    }
                    if (isPageByPage) {
                        tvPageMode.setText(context.getString(R.string.page_by_page));
                    } else {
                        tvPageMode.setText(context.getString(R.string.continuous_pages));
                    }
                    // The toggle names the mode it switches to, so it reads light mode while dark
                    // mode is on.
                    if (AppPreferences.isDarkMode()) {
                        tvDarkMode.setText(context.getString(R.string.light_mode));
                    } else {
                        tvDarkMode.setText(context.getString(R.string.dark_mode));
                    }
                    // The bookmark label follows the file: remove bookmark when the file is
                    // already bookmarked, bookmark otherwise.
                    tvBookmark.setText(ReaderBottomSheet.file.isBookmarked() ? context.getString(R.string.remove_bookmark)
                            : context.getString(R.string.bookmark));
                    // The dark mode row is hidden unless the MIME type is exactly DOC, DOCX, TXT
                    // or PDF; an XLSX file, for example, loses it.
                    if (!Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), OfficeMimeTypes.DOC_MIME) && !Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), OfficeMimeTypes.DOCX_MIME) && !Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), OfficeMimeTypes.TXT_MIME) && !Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), OfficeMimeTypes.PDF_MIME)) {
                        LinearLayoutCompat darkModeLayout = binding.llDarkMode;
                        Intrinsics.checkNotNullExpressionValue(darkModeLayout, "llDarkMode");
                        AppUtils.goneView(darkModeLayout);
                    }
                    // The reading view and print rows stay only for PDF files.
                    if (!Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), OfficeMimeTypes.PDF_MIME)) {
                        LinearLayoutCompat readingViewLayout = binding.llReadingView;
                        Intrinsics.checkNotNullExpressionValue(readingViewLayout, "llReadingView");
                        AppUtils.goneView(readingViewLayout);
                        LinearLayoutCompat printLayout = binding.llPrint;
                        Intrinsics.checkNotNullExpressionValue(printLayout, "llPrint");
                        AppUtils.goneView(printLayout);
                    }
                    // A size of zero or less hides the bookmark row.
                    if (ReaderBottomSheet.file.getSizeInDigit() <= 0) {
                        LinearLayoutCompat bookmarkLayout = binding.llBookmark;
                        Intrinsics.checkNotNullExpressionValue(bookmarkLayout, "llBookmark");
                        AppUtils.goneView(bookmarkLayout);
                    }
                    // The go-to row is hidden for spreadsheet types: the XLS_MIME and XLSX_MIME
                    // constants plus three literal MIME strings, each compared exactly.
                    if (Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), OfficeMimeTypes.XLS_MIME) || Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), OfficeMimeTypes.XLSX_MIME) || Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), "application/excel") || Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), "application/x-excel") || Intrinsics.areEqual(ReaderBottomSheet.file.getFileMimeType(), "application/x-msexcel")) {
                        LinearLayoutCompat gotoLayout = binding.llGoto;
                        Intrinsics.checkNotNullExpressionValue(gotoLayout, "llGoto");
                        AppUtils.goneView(gotoLayout);
                    }
                }
                return unit;
            }
            // Mode 4: launches ExitFlowCoroutine with the activity on the SortViewModel's
            // lifecycle scope, without naming a dispatcher.
            case 4: {
                SortViewModel sortViewModel = (SortViewModel) target;
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(sortViewModel, "this$0");
                Intrinsics.checkNotNullParameter(activity, "it");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(sortViewModel), null, null, new ExitFlowCoroutine(sortViewModel, activity, null), 3);
                return unit;
            }
            // Mode 5: the click is forwarded to the toolbar's full-screen button via performClick,
            // so that button's own listener does the work.
            case 5: {
                HomeScreenBinding homeScreenBinding = (HomeScreenBinding) target;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(homeScreenBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(view, "it");
                homeScreenBinding.toolbarBinding.fullScreenButton.performClick();
                return unit;
            }
            // Mode 6: only true posts a DelayedBindingAction on the main thread after 1000 ms.
            // False does nothing, and a null argument throws on unboxing.
            case 6: {
                ListItemBinding listItemBinding = (ListItemBinding) target;
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(listItemBinding, "$this_bindObservers");
                if (visible) {
                    AppUtils.postDelayedOnMainThread(new DelayedBindingAction(listItemBinding, 22), 1000L);
                }
                return unit;
            }
            // Mode 7: the argument is the tapped language index. Nothing changes when it equals
            // the current selection or when either index is out of range, so an invalid current
            // selection blocks every change. Example: with selection 2, a tap on 5 clears item 2,
            // refreshes row 2, stores 5, marks item 5 and refreshes row 5. The old row is
            // refreshed before selectedPosition moves.
            case 7: {
                SelectLanguageActivity activity = (SelectLanguageActivity) target;
                int intValue = (Integer) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both index checks use the current language list, so an empty list ignores every
                // tap.
                if (activity.selectedPosition != intValue && AppUtils.isValidIndex(activity.getLanguageList(), intValue) && AppUtils.isValidIndex(activity.getLanguageList(), activity.selectedPosition)) {
                    ((GenericModel) activity.getLanguageList().get(activity.selectedPosition)).setSelected(false);
                    Lazy adapterLazy = activity.adConfigHolder;
                    ((LanguageAdapter) adapterLazy.getValue()).notifyItemChanged(activity.selectedPosition);
                    activity.selectedPosition = intValue;
                    ((GenericModel) activity.getLanguageList().get(activity.selectedPosition)).setSelected(true);
                    ((LanguageAdapter) adapterLazy.getValue()).notifyItemChanged(activity.selectedPosition);
                }
                return unit;
            }
            // Mode 8: the argument is a 1-based page number and jumpToPage takes a 0-based index,
            // so page 1 jumps to index 0.
            case 8: {
                PdfViewerBinding pdfViewerBinding = (PdfViewerBinding) target;
                int intValue = (Integer) obj;
                Intrinsics.checkNotNullParameter(pdfViewerBinding, "$this_apply");
                pdfViewerBinding.pdfView.jumpToPage(intValue - 1);
                return unit;
            }
            // Mode 9: the string argument must be non-null but is otherwise unused. A non-null
            // layout loses all its child views and is hidden; a null layout makes this a no-op.
            case 9: {
                FrameLayout layout = (FrameLayout) target;
                String message = (String) obj;
                boolean isActive = HomeFragment.isActive;
                Intrinsics.checkNotNullParameter(message, "it");
                if (layout != null) {
                    layout.removeAllViews();
                }
                if (layout != null) {
                    // The emptied layout takes no space.
                    layout.setVisibility(View.GONE);
                }
                return unit;
            }
            // Any other mode: the target is a MutableLiveData that receives the Boolean. A null
            // target is skipped, a null argument throws on unboxing, and setValue has to be called
            // on the main thread.
            default: {
                MutableLiveData data = (MutableLiveData) target;
                boolean booleanValue = (Boolean) obj;
                if (data != null) {
                    data.setValue(booleanValue);
                }
                return unit;
            }
        }
    }
}
