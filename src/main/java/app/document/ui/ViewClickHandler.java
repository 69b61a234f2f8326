/*
 * A single View.OnClickListener that runs one UI action on an untyped target, picked by kind. The
 * actions include closing the subscription dialog with a CLOSED event, showing an interstitial
 * before a sort-screen action, and going back from the details, language or settings screens.
 * Others toggle MainActivity's navigation drawer, clear the search box, forward a click to a
 * card's subtitle, or pass the view to IntegrationInspectorActivity.d.
 */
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

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * The target's type is fixed by kind: for example, SubscriptionDialogFragment for 0,
     * DocumentDetails for 3 and MainBinding for 7. A mismatch fails with ClassCastException on
     * click.
     */
    public final Object target;

    public ViewClickHandler(Object documents2fragmentMain, int i) {
        this.kind = i;
        this.target = documents2fragmentMain;
    }

    // Several unrelated click actions share this listener; kind selects which one runs.
    @Override
    public final void onClick(View view) {
        int i = 1;
        Object obj = this.target;
        int i2 = 0;
        switch (this.kind) {
            case 0:
                SubscriptionDialogFragment subscriptionFragment = (SubscriptionDialogFragment) obj;
                kotlin.jvm.functions.Function1 actionCallback = SubscriptionDialogFragment.dismissListener;
                d0_2.t(subscriptionFragment, "this$0");
                ViewBinder.logEvent("SUBSCRIPTION_SCREEN", "CLOSED", true);
                // The event is logged before the null check on getDialog, so CLOSED is recorded
                // even when there is no dialog to dismiss.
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
            case 2:
                SortViewModel sortFragment = (SortViewModel) obj;
                d0_2.t(sortFragment, "this$0");
                // The sort action is wrapped in a ScreenActionLambda of kind 4 and handed to
                // ViewBinder, so it runs only when ViewBinder calls it.
                ViewBinder.showInterstitialAd(sortFragment, new ScreenActionLambda(sortFragment, 4));
                return;
            case 3:
                DocumentDetails details = (DocumentDetails) obj;
                d0_2.t(details, "this$0");
                details.onBackPressed();
                return;
            case 4:
                androidx.activity.ComponentActivity languageActivity = (SelectLanguageActivity) obj;
                d0_2.t(languageActivity, "this$0");
                // Back goes through the activity's OnBackPressedDispatcher, so callbacks
                // registered there decide what back does.
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                d0_2.t(settingsActivity, "this$0");
                settingsActivity.onBackPressed();
                return;
            case 6:
                Activity activity = (Activity) obj;
                d0_2.t(activity, "$activity");
                // The target must be a MainActivity. The drawer closes with animation when the
                // navigation view is open and opens otherwise, so repeated taps alternate.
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
                d0_2.t(this_apply, "$this_apply");
                // getText may return null, so the clear is guarded; the clear icon is hidden
                // either way.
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
                // artifact, and no app code builds these kinds.
                throw new UnsupportedOperationException("Material widget clicks");
            case 12:
                CardItemBinding binding2 = (CardItemBinding) obj;
                d0_2.t(binding2, "$binding");
                // The click is redirected to subtitleText.performClick, so the subtitle's own
                // listener handles it.
                binding2.subtitleText.performClick();
                return;
            case 13:
            case 14:
            case 15:
            case 16:
                // DivKit's and appcompat's own clicks (input clear, select popup, overflow menu): their internals come
                // from no served artifact, and no app code builds these kinds.
                throw new UnsupportedOperationException("DivKit widget clicks");
            default:
                // Any kind not listed, including values above 16, lands here and needs target to
                // be an IntegrationInspectorActivity.
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) obj, view);
                return;
        }
    }
}
