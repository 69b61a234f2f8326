package app.document.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
// import androidx.appcompat.widget.w_2;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.CardItemBinding;
import app.binding.DrawerMainBinding;
import app.binding.MainBinding;
import app.documents2.SortViewModel;
// import app.helpers.AdShownFlags;
import app.home.HomeFragment;
import app.nativead.ViewBinder;
import app.utils.AppUtils;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.weldaren.views.activities.DocumentDetails;
import com.weldaren.views.activities.MainActivity;
import com.weldaren.views.activities.SelectLanguageActivity;
import com.weldaren.views.activities.SettingsActivity;
// import com.google.android.material.datepicker.u;
import com.google.android.material.navigation.NavigationView;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import java.util.List;

// import l.y_2;

import qc.d0_2;

// import app.selector.u0_2;

/**
 * Many unrelated click actions share this class. The constructor pairs kind with target, and each
 * case casts target to its own type. A pair that doesn't match fails with ClassCastException on
 * the first click, not at construction.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(Object documents2fragmentMain, int i) {
        this.kind = i;
        this.target = documents2fragmentMain;
    }

    // Several unrelated click actions share this listener; kind selects which one runs.
    @Override
    public final void onClick(View view) {
        // i and i2 are shared scratch values. Case 8 uses i and case 11 uses i2, and each starts
        // from these defaults on every click.
        int i = 1;
        Object obj = this.target;
        int i2 = 0;
        switch (this.kind) {
            case 0:
                SubscriptionDialogFragment subscriptionFragment = (SubscriptionDialogFragment) obj;
                kotlin.jvm.functions.Function1 actionCallback = SubscriptionDialogFragment.dismissListener;
                d0_2.t(subscriptionFragment, "this$0");
                // The close event is logged even when getDialog() returns null and nothing is
                // dismissed.
                ViewBinder.logEvent("SUBSCRIPTION_SCREEN", "CLOSED", true);
                Dialog dialog = subscriptionFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                // AppLovin's native-ad click: its internals come from no served artifact, and no app code builds
                // this kind.
                throw new UnsupportedOperationException("AppLovin native ad click");
                /*
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                */
                return;
            case 2:
                SortViewModel sortFragment = (SortViewModel) obj;
                int i3 = SortViewModel.REQUEST_CODE;
                d0_2.t(sortFragment, "this$0");
                // The sort action doesn't run directly. It goes through showInterstitialAd with
                // ScreenActionLambda kind 4 as the follow-up.
                ViewBinder.showInterstitialAd(sortFragment, new ScreenActionLambda(sortFragment, 4));
                return;
            case 3:
                DocumentDetails details = (DocumentDetails) obj;
                int i4 = DocumentDetails.DEFAULT_INT;
                d0_2.t(details, "this$0");
                details.onBackPressed();
                return;
            case 4:
                androidx.activity.ComponentActivity languageActivity = (SelectLanguageActivity) obj;
                int i5 = SelectLanguageActivity.DEFAULT_POSITION;
                d0_2.t(languageActivity, "this$0");
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int i6 = SettingsActivity.DEFAULT_FLAG;
                d0_2.t(settingsActivity, "this$0");
                settingsActivity.onBackPressed();
                return;
            case 6:
                Activity activity = (Activity) obj;
                boolean z = HomeFragment.isActive;
                d0_2.t(activity, "$activity");
                DrawerMainBinding binding = ((MainActivity) activity).getBinding();
                binding.contentDrawer.getClass();
                NavigationView navigationView = binding.navigationView;
                if (binding.contentDrawer.isDrawerOpen(navigationView)) {
                    binding.contentDrawer.closeDrawer(navigationView, true);
                    return;
                } else {
                    binding.contentDrawer.openDrawer(navigationView);
                    return;
                }
            case 7:
                MainBinding this_apply = (MainBinding) obj;
                boolean z2 = HomeFragment.isActive;
                d0_2.t(this_apply, "$this_apply");
                // getText() may return null. In that case nothing is cleared, but the clear icon
                // is still hidden.
                Editable text = this_apply.searchInput.getText();
                if (text != null) {
                    text.clear();
                }
                AppCompatImageView appCompatImageView = this_apply.iconTwo;
                d0_2.s(appCompatImageView, "ivClear");
                AppUtils.goneView(appCompatImageView);
                return;
            case 8:
            case 9:
            case 10:
            case 11:
                // Material's date-picker and text-field end-icon clicks: their internals come from no served
                // artifact, and no app code builds these kinds. The library's code is kept below for reference.
                throw new UnsupportedOperationException("Material widget clicks");
            /*
            case 8:
                u picker = (u) obj;
                picker.C.setEnabled(picker.c().t());
                picker.A.toggle();
                // p flips between two values: 1 becomes 0, and any other value becomes 1.
                if (picker.p == 1) {
                    i = 0;
                }
                picker.p = i;
                picker.h(picker.A);
                picker.g();
                return;
            case 9:
                com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) obj;
                EditText editText = clearDelegate.i;
                // With no EditText attached the click does nothing. Otherwise q() runs only after
                // the text is cleared.
                if (editText != null) {
                    Editable text2 = editText.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            case 10:
                com.google.android.material.textfield.k_2 dropdownDelegate = (com.google.android.material.textfield.k_2) obj;
                dropdownDelegate.u();
                return;
            case 11:
                com.google.android.material.textfield.v_2 passwordDelegate = (com.google.android.material.textfield.v_2) obj;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The selection end is read before the transformation method is swapped and
                    // then restored, so the cursor keeps its place. A negative value means there
                    // is no selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // i2 becomes 1 only when the text is currently masked by
                    // PasswordTransformationMethod. Masked text is shown plain, and anything else
                    // becomes masked, so each click toggles.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        i2 = 1;
                    }
                    if (i2 != 0) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
            */
            case 12:
                CardItemBinding binding2 = (CardItemBinding) obj;
                d0_2.t(binding2, "$binding");
                // The click is forwarded to subtitleText, so both views run subtitleText's click
                // behavior.
                binding2.subtitleText.performClick();
                return;
            case 13:
            case 14:
            case 15:
            case 16:
                // DivKit's and appcompat's own clicks (input clear, select popup, overflow menu): their internals come
                // from no served artifact, and no app code builds these kinds. The library's code is kept below.
                throw new UnsupportedOperationException("DivKit widget clicks");
            /*
            case 13:
                e9.a_2 binding3 = (e9.a_2) obj;
                d0_2.t(binding3, "$binding");
                Editable text3 = binding3.b.getText();
                if (text3 != null) {
                    text3.clear();
                    return;
                }
                return;
            case 14:
                gc.e_2 controller = (gc.e_2) obj;
                d0_2.t(controller, "this$0");
                android.support.v4.media.b_2 state = controller.c;
                state.f(gc.f_2.a((gc.f_2) state.i, true, 0, 0, null, null, 30));
                return;
            case 15:
                fd.o_2 selectView = (fd.o_2) obj;
                int i7 = fd.o_2.z;
                d0_2.t(selectView, "this$0");
                jc.d_2 selected = selectView.x;
                // The markShown call is skipped when x is null. The list is still reset and shown.
                if (selected != null) {
                    AdShownFlags.markShown(selectView, selected);
                }
                ListView listView = selectView.y.d;
                if (listView != null) {
                    // The ListView may be null. When present, its selection moves to the first
                    // item after the header before the popup shows.
                    listView.setSelectionAfterHeaderView();
                }
                selectView.y.show();
                return;
            case 16:
                jd.a_2 menuOwner = (jd.a_2) obj;
                menuOwner.getClass();
                w_2 popupMenu = new w_2(view.getContext(), view, 83);
                d0_2 listener = menuOwner.d;
                if (listener != null) {
                    ac.n_2 overflowHandler = (ac.n_2) listener;
                    xb.i_2 bindingContext = overflowHandler.e;
                    xb.p_2 divView = bindingContext.a;
                    od.g_2 resolver = bindingContext.b;
                    l.o_2 menu = (l.o_2) popupMenu.b;
                    d0_2.s(menu, "popupMenu.menu");
                    for (u0_2 action : (List<u0_2>) overflowHandler.f) {
                        // size is read before the item is added, so it equals the index the new
                        // item takes: 0 for the first action, 1 for the second.
                        int size = menu.size();
                        l.q_2 item = menu.a(0, 0, 0, (CharSequence) action.c.a(resolver));
                        ac.s_2 actionHandler = overflowHandler.g;
                        item.p = new ac.l_2(divView, action, resolver, actionHandler, size);
                    }
                }
                y_2 popupHelper = (y_2) popupMenu.d;
                boolean shown = popupHelper.b();
                // When b() returns false and f is null, the click ends in IllegalStateException
                // rather than returning.
                if (!shown) {
                    if (popupHelper.f != null) {
                        popupHelper.d(0, 0, false, false);
                        shown = true;
                    } else {
                        shown = false;
                    }
                }
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                return;
            */
            default:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) obj, view);
                return;
        }
    }
}
