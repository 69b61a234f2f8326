/*
 * Dispatches the home screen's callbacks by actionId. Each instance is bound to one HomeFragment
 * and receives a typed argument: usually the Activity, otherwise a List, a String, an Integer or a
 * FilesCounter. Cases chain by creating new instances of this class: case 0 may run 6, case 7
 * registers 9 and 10 as LiveData observers, and the default branch may run 12. Cases 16 and 2 form
 * a pair. Case 16 enters selection mode, locking the drawer and raising the fragment's
 * pendingCount, and case 2 leaves it, zeroing that count and clearing every document's selected
 * flag. Cases 11 and 13 then act on the selected documents, but only while the count is positive.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.Spanned;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dialogs.DialogActionLambda;
import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.config.HomeViewModel;
import app.binding.MainBinding;
import app.checks.NullChecks;
import androidx.core.content.ContextCompat;
import app.document.ui.DocumentUiCallback;
import app.document.ui.InitTask;
import app.document.ui.LambdaDispatcher;
import app.document.ui.ViewClickHandler;
import app.documents.DocumentsAdapter;
import app.events.EventLogger;
import app.events.EventLoggerProvider;
import kotlin.jvm.functions.Function1;
import n3.ItemRowBinding;
import kotlin.Unit;
import app.preferences.AppPreferences;
import app.resources.ResourceCache;
import app.ui.callbacks.ObserverWrapper;
import app.utils.AppUtils;
import app.work.DocumentOperations;

import com.weldaren.models.FilesCounter;
import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.SplashActivity;
import com.telnebex.entities.RecentFilesEntity;
import com.garvinia.models.DocumentsModel;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one of the home screen's callbacks, chosen by {@code actionId}.
 */
public final class HomeFragmentCallback implements Function1 {
    /**
     * Values 0 to 18 each have their own case, and any other value runs the recent-files branch at
     * the end.
     */
    public final int actionId;
    /**
     * Cases 0 through 17 null-check this fragment first, and cases 18 and the default branch use
     * it without a check.
     */
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        HomeFragment homeFragment = this.fragment;
        TextView textView = null;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity, "it");
                // The non-short-circuit & still calls isAdReady for premium users. Case 6 is run,
                // while the fragment is active, only when the user is not premium and the
                // file-formats interstitial is not ready.
                if (!AppPreferences.isPremiumUser() & !AdManager.INSTANCE.isAdReady(AdConfigManager.INTER_FILE_FORMATS)) {
                    AppUtils.runIfFragmentActive(homeFragment, new HomeFragmentCallback(homeFragment, 6));
                }
                // The home native banner is requested here only while adRequested is false.
                if (!homeFragment.adRequested) {
                    homeFragment.loadHomeNativeBanner();
                }
                return unit;
            case 1:
                Context context = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(context, "it");
                MainBinding mainBinding = homeFragment.binding;
                // The footer title is set only when the binding exists. The drawer listener below
                // is added regardless, and the context must be a MainActivity or the cast throws.
                if (mainBinding != null && (textView = mainBinding.footerLabel) != null) {
                    textView.setText(AppUtils.toSpannedFromHtml(context.getString(R.string.document_reader_title)));
                }
                DrawerLayout drawerLayout = ((MainActivity) context).getBinding().contentDrawer;
                NullChecks.checkExpression(drawerLayout, "drawerLayout");
                // addDrawerListener appends to the drawer's listener list, so running this case
                // twice registers two NavigationClickListener instances.
                drawerLayout.addDrawerListener(new NavigationClickListener(homeFragment));
                return unit;
            case 2:
                Context context2 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(context2, "activity");
                MainBinding mainBinding2 = homeFragment.binding;
                // Selection-mode teardown runs only when the fragment still has a binding, and
                // otherwise the whole case is a no-op.
                if (mainBinding2 != null) {
                    MainActivity mainActivity = (MainActivity) context2;
                    // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, which undoes the lock
                    // applied in case 16. The loading flag below is likewise reset from the TRUE
                    // that case 16 set.
                    mainActivity.getBinding().contentDrawer.setDrawerLockMode(0);
                    homeFragment.getViewModel().isLoading.setValue(Boolean.FALSE);
                    View view = mainBinding2.iconEight;
                    NullChecks.checkExpression(view, "ivSearch");
                    // The normal toolbar icons come back, and the share,
                    // delete and select-all controls are removed below.
                    view.setVisibility(View.VISIBLE);
                    View view2 = mainBinding2.iconFive;
                    NullChecks.checkExpression(view2, "ivFilter");
                    view2.setVisibility(View.VISIBLE);
                    View view3 = mainBinding2.iconSix;
                    NullChecks.checkExpression(view3, "ivPremium");
                    view3.setVisibility(View.VISIBLE);
                    View view4 = mainBinding2.rightBar;
                    NullChecks.checkExpression(view4, "llTopDocuments");
                    view4.setVisibility(View.VISIBLE);
                    View view5 = mainBinding2.titleLabel;
                    NullChecks.checkExpression(view5, "tvAllDocuments");
                    view5.setVisibility(View.VISIBLE);
                    AppCompatImageView appCompatImageView = mainBinding2.iconNine;
                    NullChecks.checkExpression(appCompatImageView, "ivShare");
                    AppUtils.goneView(appCompatImageView);
                    AppCompatImageView appCompatImageView2 = mainBinding2.iconThree;
                    NullChecks.checkExpression(appCompatImageView2, "ivDelete");
                    AppUtils.goneView(appCompatImageView2);
                    CompoundButton compoundButton = mainBinding2.checkBox;
                    NullChecks.checkExpression(compoundButton, "cbAll");
                    AppUtils.goneView(compoundButton);
                    compoundButton.setChecked(false);
                    // Zeroing pendingCount and clearing every selected flag together means a later
                    // case 11 or 13 finds nothing chosen and shows its toast instead.
                    homeFragment.pendingCount = 0;
                    Iterator it = homeFragment.documents.iterator();
                    while (it.hasNext()) {
                        ((DocumentsModel) it.next()).setSelected(false);
                    }
                    DocumentsAdapter documentsAdapter = homeFragment.documentAdapter;
                    if (documentsAdapter == null) {
                        // A missing adapter ends this case with an exception, so none of the
                        // toolbar restoration after this point runs.
                        NullChecks.throwUninitialized("documentAdapter");
                        throw null;
                    }
                    documentsAdapter.setType("%.pdf");
                    // The title goes back to the app title, replacing the selection count that
                    // case 16 wrote into the same footer label.
                    Spanned title = AppUtils.toSpannedFromHtml(context2.getString(R.string.document_reader_title));
                    TextView titleView = mainBinding2.footerLabel;
                    titleView.setText(title);
                    AppCompatImageView appCompatImageView3 = mainBinding2.iconFour;
                    appCompatImageView3.setImageResource(R.drawable.ic_drawer);
                    // Back in normal mode, the toolbar's leading icon is the drawer icon again,
                    // and its click goes to ViewClickHandler variant 6 instead of the
                    // selection-exit handler set in case 16.
                    appCompatImageView3.setOnClickListener(new ViewClickHandler(context2, 6));
                    Object lock = ResourceCache.LOCK;
                    // The drawer icon and the title take text_primary again (black, white at night
                    // over the night background), replacing the white tint set in case 16.
                    appCompatImageView3.setColorFilter(ContextCompat.getColor(context2, R.color.text_primary), PorterDuff.Mode.SRC_IN);
                    titleView.setTextColor(ContextCompat.getColor(context2, R.color.text_primary));
                    RelativeLayout relativeLayout = mainBinding2.layoutTwo;
                    NullChecks.checkExpression(relativeLayout, "rlToolbar");
                    AppUtils.setBackgroundColorFromResource(R.color.background, relativeLayout);
                    Toolbar toolbar = mainBinding2.toolbar;
                    NullChecks.checkExpression(toolbar, "toolbar");
                    AppUtils.setBackgroundColorFromResource(R.color.grey_background, toolbar);
                    // Scroll flags are turned back on here, while case 16 passes false for the
                    // same toolbar.
                    AppUtils.setToolbarScrollFlags(toolbar, true);
                    String themeMode = AppUtils.getThemeMode(mainActivity);
                    // The theme mode decides the bar color: "dm" picks the night background, "lm"
                    // the light one, and any other value follows the system's current night mode.
                    if (NullChecks.areEqual(themeMode, "dm")) {
                        AppUtils.setSystemBarsColor(mainActivity, R.color.background_night);
                    } else if (NullChecks.areEqual(themeMode, "lm")) {
                        AppUtils.setSystemBarsColor(mainActivity, R.color.background_light);
                    } else if (AppUtils.isNightMode(mainActivity)) {
                        AppUtils.setSystemBarsColor(mainActivity, R.color.background_night);
                    } else {
                        AppUtils.setSystemBarsColor(mainActivity, R.color.background_light);
                    }
                }
                return unit;
            case 3:
                Activity activity2 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity2, "it");
                // Only forwards to the fragment's adLoadedCallback; the activity is checked but
                // not used.
                homeFragment.adLoadedCallback.invoke();
                return unit;
            case 4:
                Activity activity3 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity3, "isAlive");
                // The remote banner config decides whether the native ad is refreshed at all. When
                // it says no, nothing is scheduled.
                boolean toRefresh = homeFragment.getBannerRemote().getRefresh().getNativeRefresh().getToRefresh();
                System.out.println((Object) ("nativeBannerExperiment isNeedRefreshNative:" + toRefresh + " "));
                if (toRefresh) {
                    // The remote refresh time is multiplied by 1000L, so a value of 30 becomes
                    // 30000. It must be stored on the loader before scheduleRefresh is called with
                    // the fragment's refreshCallback.
                    homeFragment.getAdLoader().refreshInterval = homeFragment.getBannerRemote().getRefresh().getNativeRefresh().getRefreshTime() * 1000L;
                    homeFragment.getAdLoader().scheduleRefresh(homeFragment.refreshCallback);
                }
                return unit;
            case 5:
                Activity activity4 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity4, "it");
                // With storage permission, the view model's filter type is cleared to "" and then
                // passed to the event logger. Without it, the splash screen is started and
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity.
                if (AppUtils.hasStoragePermission(activity4)) {
                    EventLogger eventLogger = EventLoggerProvider.getEventLogger(homeFragment);
                    HomeViewModel viewModel = homeFragment.getViewModel();
                    viewModel.updateFilterType("");
                    eventLogger.log(viewModel);
                } else {
                    activity4.startActivity(new Intent(activity4, SplashActivity.class));
                    activity4.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    activity4.finishAffinity();
                }
                return unit;
            case 6:
                Activity activity5 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity5, "it");
                AdManager adManager = AdManager.INSTANCE;
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this case must run only while the view exists.
                LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
                NullChecks.checkExpression(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Shows the file-formats interstitial on the view lifecycle, with InitTask 17,
                // DialogActionLambda 17 and InitTask 18 as its three callbacks.
                adManager.showInterstitial(viewLifecycleOwner, AdConfigManager.INTER_FILE_FORMATS, new InitTask(17), new DialogActionLambda(17), new InitTask(18));
                return unit;
            case 7:
                Activity activity6 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity6, "it");
                LiveData liveData = homeFragment.getViewModel().fileCounter;
                LifecycleOwner viewLifecycleOwner2 = homeFragment.getViewLifecycleOwner();
                HomeFragmentCallback homeFragmentCallback = new HomeFragmentCallback(homeFragment, 9);
                // Each FilesCounter value from the view model is routed to case 9 through
                // ObserverWrapper variant 4. Every run of case 7 creates new observer instances,
                // so running it twice registers each observer twice.
                liveData.observe(viewLifecycleOwner2, new ObserverWrapper(4, homeFragmentCallback));
                LiveData liveData2 = homeFragment.getViewModel().documentsLiveData;
                Function1 homeFragmentCallback2 = new HomeFragmentCallback(homeFragment, 10);
                // Also bound to the view lifecycle, so it is removed with the view. Each delivery
                // goes through action 10.
                liveData2.observe(viewLifecycleOwner2, new ObserverWrapper(4, homeFragmentCallback2));
                return unit;
            case 8:
                ((Integer) obj).intValue();
                NullChecks.checkParameter(homeFragment, "this$0");
                return unit;
            case 9:
                FilesCounter filesCounter = (FilesCounter) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                // The counter is applied through LambdaDispatcher variant 5, and only while the
                // fragment is active.
                AppUtils.runIfFragmentActive(homeFragment, new LambdaDispatcher(5, homeFragment, filesCounter));
                return unit;
            case 10:
                List list = (List) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                // The delivered document list is handed to HomeLoadCallback variant 0 while the
                // fragment is active. Case 18 uses variant 2 of the same callback without the
                // fragment check.
                AppUtils.runIfFragmentActive(homeFragment, new HomeLoadCallback(homeFragment, list, 0));
                return unit;
            case 11:
                Context context4 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(context4, "activity");
                // pendingCount only gates the delete. The list actually deleted comes from each
                // document's selected flag.
                int deleteCount = homeFragment.pendingCount;
                // A count of zero or below shows the choose-files toast and deletes nothing.
                if (deleteCount <= 0) {
                    String string = context4.getString(R.string.please_choose_files_to_delete);
                    NullChecks.checkExpression(string, "getString(...)");
                    AppUtils.showToast(context4, string);
                } else {
                    ArrayList arrayList = new ArrayList();
                    // The documents are walked in list order, so the selected ones keep that order
                    // in the list that is passed on.
                    Iterator it2 = homeFragment.documents.iterator();
                    while (it2.hasNext()) {
                        DocumentsModel documentsModel = (DocumentsModel) it2.next();
                        if (documentsModel.isSelected()) {
                            arrayList.add(documentsModel);
                        }
                    }
                    // The context must be an Activity for this cast. The same list instance goes
                    // to both deleteDocuments and the DocumentUiCallback, so the callback sees
                    // exactly the files that were requested.
                    DocumentOperations.deleteDocuments((Activity) context4, arrayList, new DocumentUiCallback(2, arrayList, homeFragment, context4));
                }
                return unit;
            case 12:
                Activity activity7 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity7, "it");
                AdManager adManager2 = AdManager.INSTANCE;
                LifecycleOwner viewLifecycleOwner3 = homeFragment.getViewLifecycleOwner();
                NullChecks.checkExpression(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                // Shows the recent-files interstitial on the view lifecycle and passes no
                // callbacks of its own.
                AdManager.showInterstitialAd$default(adManager2, viewLifecycleOwner3, AdConfigManager.INTER_RECENT, null, null, 28);
                return unit;
            case 13:
                Context context5 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(context5, "it");
                int shareCount = homeFragment.pendingCount;
                // The count is checked against three ranges. At 0 the choose-files toast is shown,
                // at 101 the limit toast is shown, and from 1 to 100 inclusive the selected files
                // are shared, because the limit test is strictly greater than 100.
                if (shareCount <= 0) {
                    String string2 = context5.getString(R.string.please_choose_files_to_share);
                    NullChecks.checkExpression(string2, "getString(...)");
                    AppUtils.showToast(context5, string2);
                } else if (shareCount > 100) {
                    String limitMessage = context5.getString(R.string.cant_share_more_than_100_files);
                    NullChecks.checkExpression(limitMessage, "getString(...)");
                    AppUtils.showToast(context5, limitMessage);
                } else {
                    // As in case 11, the files come from the selected flags, walked in document
                    // order.
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = homeFragment.documents.iterator();
                    while (it3.hasNext()) {
                        DocumentsModel documentsModel2 = (DocumentsModel) it3.next();
                        if (documentsModel2.isSelected()) {
                            arrayList2.add(documentsModel2);
                        }
                    }
                    // FragmentSupplier variant 10 is passed to shareDocuments together with the
                    // selected list.
                    AppUtils.shareDocuments(context5, arrayList2, new FragmentSupplier(homeFragment, 10));
                }
                return unit;
            case 14:
                String str = (String) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(str, "it");
                MainBinding mainBinding3 = homeFragment.binding;
                // The string argument is only null-checked. The case re-enables iconOne when the
                // binding and the view both exist.
                if (mainBinding3 != null) {
                    View iconView = mainBinding3.iconOne;
                    if (iconView != null) {
                        iconView.setEnabled(true);
                    }
                }
                return unit;
            case 15:
                Context context6 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(context6, "it");
                String string3 = context6.getString(R.string.file_renamed_successfully);
                NullChecks.checkExpression(string3, "getString(...)");
                AppUtils.showToast(context6, string3);
                // After the rename toast, HomeTask variant 3 is posted to the main thread with a
                // 200 ms delay instead of running at once.
                AppUtils.postDelayedOnMainThread(new HomeTask(homeFragment, 3), 200L);
                return unit;
            case 16:
                Activity activity8 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity8, "activity");
                MainBinding mainBinding5 = homeFragment.binding;
                // Selection-mode entry runs only with a live binding. Without one, pendingCount is
                // not raised either.
                if (mainBinding5 != null) {
                    MainActivity mainActivity2 = (MainActivity) activity8;
                    // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, which keeps the drawer
                    // shut while selecting. Case 2 unlocks it again.
                    mainActivity2.getBinding().contentDrawer.setDrawerLockMode(1);
                    homeFragment.getViewModel().isLoading.setValue(Boolean.TRUE);
                    AppCompatImageView appCompatImageView4 = mainBinding5.iconEight;
                    NullChecks.checkExpression(appCompatImageView4, "ivSearch");
                    AppUtils.goneView(appCompatImageView4);
                    AppCompatImageView appCompatImageView5 = mainBinding5.iconFive;
                    NullChecks.checkExpression(appCompatImageView5, "ivFilter");
                    AppUtils.goneView(appCompatImageView5);
                    AppCompatImageView appCompatImageView6 = mainBinding5.iconSix;
                    NullChecks.checkExpression(appCompatImageView6, "ivPremium");
                    AppUtils.goneView(appCompatImageView6);
                    LinearLayout linearLayout = mainBinding5.rightBar;
                    NullChecks.checkExpression(linearLayout, "llTopDocuments");
                    AppUtils.goneView(linearLayout);
                    AppCompatTextView appCompatTextView2 = mainBinding5.titleLabel;
                    NullChecks.checkExpression(appCompatTextView2, "tvAllDocuments");
                    AppUtils.goneView(appCompatTextView2);
                    View view6 = mainBinding5.iconNine;
                    NullChecks.checkExpression(view6, "ivShare");
                    view6.setVisibility(View.VISIBLE);
                    View view7 = mainBinding5.iconThree;
                    NullChecks.checkExpression(view7, "ivDelete");
                    view7.setVisibility(View.VISIBLE);
                    View view8 = mainBinding5.checkBox;
                    NullChecks.checkExpression(view8, "cbAll");
                    view8.setVisibility(View.VISIBLE);
                    // Pre-increment: the counter is raised first and the new value is shown, so
                    // the first entry from 0 displays "1", and each later entry adds one more.
                    String valueOf = String.valueOf(++homeFragment.pendingCount);
                    TextView titleView2 = mainBinding5.footerLabel;
                    titleView2.setText(valueOf);
                    AppCompatImageView appCompatImageView7 = mainBinding5.iconFour;
                    appCompatImageView7.setImageResource(R.drawable.ic_arrow_back);
                    // The leading icon becomes a back arrow whose click goes to
                    // DocumentsClickHandler variant 7 instead of the drawer handler.
                    appCompatImageView7.setOnClickListener(new DocumentsClickHandler(homeFragment, 7));
                    Object lock2 = ResourceCache.LOCK;
                    appCompatImageView7.setColorFilter(ContextCompat.getColor(activity8, android.R.color.white), PorterDuff.Mode.SRC_IN);
                    // The app bar is expanded without animation so the selection toolbar is fully
                    // visible, and scroll flags are then passed false for the toolbar.
                    mainBinding5.appBar.setExpanded(true, false);
                    titleView2.setTextColor(ContextCompat.getColor(activity8, android.R.color.white));
                    RelativeLayout relativeLayout2 = mainBinding5.layoutTwo;
                    NullChecks.checkExpression(relativeLayout2, "rlToolbar");
                    AppUtils.setBackgroundColorFromResource(R.color.grey_darkest_, relativeLayout2);
                    Toolbar toolbar2 = mainBinding5.toolbar;
                    NullChecks.checkExpression(toolbar2, "toolbar");
                    AppUtils.setBackgroundColorFromResource(R.color.grey_darkest_, toolbar2);
                    AppUtils.setToolbarScrollFlags(toolbar2, false);
                    // Unlike case 2, the system bars get the dark grey color regardless of theme
                    // mode.
                    AppUtils.setSystemBarsColor(activity8, R.color.grey_darkest_);
                }
                return unit;
            case 17:
                Activity activity9 = (Activity) obj;
                NullChecks.checkParameter(homeFragment, "this$0");
                NullChecks.checkParameter(activity9, "it");
                AdConfigManager adConfigManager = AdConfigManager.INTER_FILE_OPEN;
                String.valueOf(adConfigManager.adConfig.getAdId());
                AdManager adManager3 = AdManager.INSTANCE;
                LifecycleOwner viewLifecycleOwner4 = homeFragment.getViewLifecycleOwner();
                NullChecks.checkExpression(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
                // Shows the file-open interstitial on the view lifecycle, with InitTask 19,
                // DialogActionLambda 19 and InitTask 20 as its three callbacks.
                adManager3.showInterstitial(viewLifecycleOwner4, adConfigManager, new InitTask(19), new DialogActionLambda(19), new InitTask(20));
                return unit;
            case 18:
                List list2 = (List) obj;
                // No fragment null check here. The list goes to HomeLoadCallback variant 2, only
                // while the fragment is active.
                AppUtils.runIfFragmentActive(homeFragment, new HomeLoadCallback(homeFragment, list2, 2));
                return unit;
            default:
                List list3 = (List) obj;
                ArrayList arrayList3 = homeFragment.filteredDocuments;
                // The list is cleared before the null check, so a null list throws with
                // filteredDocuments left empty.
                arrayList3.clear();
                NullChecks.checkNotNull(list3);
                Iterator it4 = list3.iterator();
                while (true) {
                    boolean hasNext = it4.hasNext();
                    if (hasNext) {
                        RecentFilesEntity recentFilesEntity = (RecentFilesEntity) it4.next();
                        // Only entries whose file still exists on disk are kept, and they keep
                        // their list order. Entries for deleted or moved files are dropped, which
                        // is why the slots below can show fewer files than the list had.
                        if (new File(recentFilesEntity.getAbsolutePath()).exists()) {
                            arrayList3.add(recentFilesEntity);
                        }
                    } else {
                        // With no existing recent files, the recent-files bar is hidden below and
                        // no ad is considered.
                        if (!arrayList3.isEmpty()) {
                            AdManager adManager4 = AdManager.INSTANCE;
                            AdConfigManager adConfigManager2 = AdConfigManager.INTER_RECENT;
                            adManager4.isAdReady(adConfigManager2);
                            // The same rule as case 0 applies: case 12 runs only for a non-premium
                            // user whose recent-files interstitial is not ready.
                            if (!AppPreferences.isPremiumUser() & (!adManager4.isAdReady(adConfigManager2))) {
                                AppUtils.runIfFragmentActive(homeFragment, new HomeFragmentCallback(homeFragment, 12));
                            }
                            MainBinding mainBinding6 = homeFragment.binding;
                            if (mainBinding6 != null) {
                                // Four fixed slots show the first four existing files in order. A
                                // slot without a file is made INVISIBLE, which keeps its layout
                                // space so the row does not shift.
                                int size = arrayList3.size();
                                ItemRowBinding itemRowBinding = mainBinding6.itemBinding1;
                                if (size >= 1) {
                                    RecentFilesEntity recentFilesEntity2 = (RecentFilesEntity) arrayList3.get(0);
                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) itemRowBinding.icon;
                                    Context context7 = homeFragment.getContext();
                                    // Without a context, the slot's icon is cleared to null rather
                                    // than left unchanged.
                                    appCompatImageView8.setImageDrawable(context7 != null ? AppUtils.getFileTypeIcon(context7, recentFilesEntity2.getFileMimeType()) : null);
                                    ((AppCompatTextView) itemRowBinding.title).setText(recentFilesEntity2.getFileName());
                                    ConstraintLayout constraintLayout = (ConstraintLayout) itemRowBinding.container;
                                    NullChecks.checkExpression(constraintLayout, "clRecent");
                                    homeFragment.bindRecentFile(recentFilesEntity2, constraintLayout);
                                } else {
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) itemRowBinding.container;
                                    NullChecks.checkExpression(constraintLayout2, "clRecent");
                                    constraintLayout2.setVisibility(View.INVISIBLE);
                                }
                                int size2 = arrayList3.size();
                                ItemRowBinding itemRowBinding2 = mainBinding6.itemBinding2;
                                if (size2 >= 2) {
                                    RecentFilesEntity recentFilesEntity3 = (RecentFilesEntity) arrayList3.get(1);
                                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) itemRowBinding2.icon;
                                    Context context8 = homeFragment.getContext();
                                    appCompatImageView9.setImageDrawable(context8 != null ? AppUtils.getFileTypeIcon(context8, recentFilesEntity3.getFileMimeType()) : null);
                                    ((AppCompatTextView) itemRowBinding2.title).setText(recentFilesEntity3.getFileName());
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) itemRowBinding2.container;
                                    NullChecks.checkExpression(constraintLayout3, "clRecent");
                                    homeFragment.bindRecentFile(recentFilesEntity3, constraintLayout3);
                                } else {
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) itemRowBinding2.container;
                                    NullChecks.checkExpression(constraintLayout4, "clRecent");
                                    constraintLayout4.setVisibility(View.INVISIBLE);
                                }
                                int size3 = arrayList3.size();
                                ItemRowBinding itemRowBinding3 = mainBinding6.itemBinding3;
                                if (size3 >= 3) {
                                    RecentFilesEntity recentFilesEntity4 = (RecentFilesEntity) arrayList3.get(2);
                                    AppCompatImageView appCompatImageView10 = (AppCompatImageView) itemRowBinding3.icon;
                                    Context context9 = homeFragment.getContext();
                                    appCompatImageView10.setImageDrawable(context9 != null ? AppUtils.getFileTypeIcon(context9, recentFilesEntity4.getFileMimeType()) : null);
                                    ((AppCompatTextView) itemRowBinding3.title).setText(recentFilesEntity4.getFileName());
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) itemRowBinding3.container;
                                    NullChecks.checkExpression(constraintLayout5, "clRecent");
                                    homeFragment.bindRecentFile(recentFilesEntity4, constraintLayout5);
                                } else {
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) itemRowBinding3.container;
                                    NullChecks.checkExpression(constraintLayout6, "clRecent");
                                    constraintLayout6.setVisibility(View.INVISIBLE);
                                }
                                int size4 = arrayList3.size();
                                ItemRowBinding itemRowBinding4 = mainBinding6.itemBinding4;
                                if (size4 >= 4) {
                                    RecentFilesEntity recentFilesEntity5 = (RecentFilesEntity) arrayList3.get(3);
                                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) itemRowBinding4.icon;
                                    Context context10 = homeFragment.getContext();
                                    appCompatImageView11.setImageDrawable(context10 != null ? AppUtils.getFileTypeIcon(context10, recentFilesEntity5.getFileMimeType()) : null);
                                    ((AppCompatTextView) itemRowBinding4.title).setText(recentFilesEntity5.getFileName());
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) itemRowBinding4.container;
                                    NullChecks.checkExpression(constraintLayout7, "clRecent");
                                    homeFragment.bindRecentFile(recentFilesEntity5, constraintLayout7);
                                    int size5 = arrayList3.size();
                                    AppCompatTextView appCompatTextView4 = itemRowBinding4.moreCount;
                                    // Worked example of the count shown in slot four: 7 existing
                                    // files show "3+", 150 files give 146, which is capped to
                                    // "99+", and exactly 4 files hide the count label.
                                    if (size5 > 4) {
                                        // Count of further recent files, capped at 99
                                        int size6 = arrayList3.size() - 4;
                                        if (size6 > 99) {
                                            size6 = 99;
                                        }
                                        String format = String.format("%d+", Arrays.copyOf(new Object[]{Integer.valueOf(size6)}, 1));
                                        NullChecks.checkExpression(format, "format(...)");
                                        appCompatTextView4.setText(format);
                                        appCompatTextView4.setVisibility(View.VISIBLE);
                                        // This listener is set after bindRecentFile, so it
                                        // replaces any click listener that call placed on slot
                                        // four. It is set only when there are more than four
                                        // files.
                                        constraintLayout7.setOnClickListener(new DocumentsClickHandler(homeFragment, 6));
                                    } else {
                                        NullChecks.checkExpression(appCompatTextView4, "tvMoreFilesCount");
                                        AppUtils.goneView(appCompatTextView4);
                                    }
                                } else {
                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) itemRowBinding4.container;
                                    NullChecks.checkExpression(constraintLayout8, "clRecent");
                                    constraintLayout8.setVisibility(View.INVISIBLE);
                                }
                                LinearLayout linearLayout2 = mainBinding6.leftBar;
                                NullChecks.checkExpression(linearLayout2, "llRecentFiles");
                                // The recent-files bar is made visible and redrawn after all four
                                // slots are filled.
                                linearLayout2.setVisibility(View.VISIBLE);
                                linearLayout2.invalidate();
                            }
                        } else {
                            // The bar is hidden only if the binding and the view both exist, and
                            // otherwise nothing changes.
                            MainBinding mainBinding7 = homeFragment.binding;
                            if (mainBinding7 != null) {
                                LinearLayout linearLayout3 = mainBinding7.leftBar;
                                if (linearLayout3 != null) {
                                    AppUtils.goneView(linearLayout3);
                                }
                            }
                        }
                        return unit;
                    }
                }
        }
    }
}
