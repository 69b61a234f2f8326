/*
 * Search-field text watcher shared by two owners, selected by classId. For a DocumentDetails
 * screen (0), non-blank text shows the clear button and progress indicator, hides the title-bar
 * header, stores the query in the view model and reloads the documents. Blank text clears the
 * results, restores the header and hides the search banner. Any other classId passes the text to a
 * DocumentUiCallback through runIfFragmentActive. Only onTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.ads.config.HomeViewModel;
import app.ads3.AdsViewModel;
import app.binding.DocumentDetailsBinding;
import app.binding.MainBinding;
import app.binding.TitleBarBinding;
import app.checks.Intrinsics;
import app.document.ui.DocumentUiCallback;
import app.home.HomeFragment;
import app.preferences.AppPreferences;
import app.text.CharSequenceUtils;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBinding;

import com.weldaren.views.activities.DocumentDetails;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class SearchTextWatcher implements TextWatcher {
    public final int classId;
    /**
     * Owner and binding are cast according to classId in onTextChanged: DocumentDetails with
     * DocumentDetailsBinding for 0, HomeFragment with MainBinding otherwise. A mismatched pair
     * throws ClassCastException.
     */
    public final Object $fragment;
    public final ViewBinding $binding;

    public SearchTextWatcher(Object owner, ViewBinding bindingRoot, int classId) {
        this.classId = classId;
        this.$fragment = owner;
        this.$binding = bindingRoot;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CharSequence trimmed;
        int length;
        int classId = this.classId;
        Object owner = this.$fragment;
        ViewBinding binding = this.$binding;
        switch (classId) {
            case 0:
                // Blankness is decided by the length of CharSequenceUtils.trim(s), and a null s or
                // null result counts as 0. The query stored later is the untrimmed text.
                if (s != null && (trimmed = CharSequenceUtils.trim(s)) != null) {
                    length = trimmed.length();
                } else {
                    length = 0;
                }
                if (length > 0) {
                    DocumentDetails documentDetails = (DocumentDetails) owner;
                    // The ad block runs only while the view model's consentGranted flag is false,
                    // and it sets the flag to true at the end. Later keystrokes on the same view
                    // model therefore go straight to the search UI.
                    if (!((AdsViewModel) documentDetails.adManager.getValue()).consentGranted) {
                        DocumentDetailsBinding documentDetailsBinding = (DocumentDetailsBinding) binding;
                        View adViewTop = documentDetailsBinding.adViewTop;
                        Intrinsics.checkNotNullExpressionValue(adViewTop, "adViewTop");
                        // The top and bottom ad views are hidden before the search banner is
                        // handled.
                        adViewTop.setVisibility(View.GONE);
                        View adViewBottom = documentDetailsBinding.adViewBottom;
                        Intrinsics.checkNotNullExpressionValue(adViewBottom, "adViewBottom");
                        adViewBottom.setVisibility(View.GONE);
                        boolean notPremium = !AppPreferences.isPremium();
                        AdManager adManager = AdManager.INSTANCE;
                        AdConfigManager adConfigManager = AdConfigManager.BANNER_AD_SEARCH_X;
                        // A non-premium user with no search banner loaded gets showBanner, and a
                        // non-premium user with one already loaded gets loadBanner into
                        // adViewBanner; a premium user gets neither. & does not short-circuit, so
                        // isAdLoaded is called even for premium users.
                        if (notPremium & (!adManager.isAdLoaded(adConfigManager))) {
                            AdManager.showBanner$default(adManager, documentDetails, adConfigManager, documentDetails.getBinding().adViewBanner, new DocumentDetailsViewFactory(documentDetails, 3), null, null, null, 240);
                        } else if ((!AppPreferences.isPremium()) & adManager.isAdLoaded(adConfigManager)) {
                            adManager.loadBanner(adConfigManager, documentDetails.getBinding().adViewBanner);
                        }
                        ((AdsViewModel) documentDetails.adManager.getValue()).consentGranted = true;
                    }
                    // Every non-blank query reaches this point, whether or not the ad block ran.
                    DocumentDetailsBinding documentDetailsBinding = (DocumentDetailsBinding) binding;
                    AppCompatImageView ivClear = documentDetailsBinding.ivClear;
                    Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
                    ivClear.setVisibility(View.VISIBLE);
                    HomeViewModel viewModel = documentDetails.getViewModel();
                    View progressCircular = documentDetailsBinding.progressCircular;
                    Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
                    progressCircular.setVisibility(View.VISIBLE);
                    ConstraintLayout clEmpty = documentDetailsBinding.titleBar.layoutInner;
                    Intrinsics.checkNotNullExpressionValue(clEmpty, "clEmpty");
                    AppUtils.goneView(clEmpty);
                    // The query is set before reloadDocuments is called, so a read of searchQuery
                    // during the reload already sees the new text.
                    viewModel.searchQuery.setValue(String.valueOf(s));
                    documentDetails.reloadDocuments();
                    return;
                }
                DocumentDetails documentDetails2 = (DocumentDetails) owner;
                // Blank text clears the documents and restores the default search icon and title,
                // but leaves consentGranted unchanged.
                documentDetails2.clearDocuments();
                DocumentDetailsBinding documentDetailsBinding2 = (DocumentDetailsBinding) binding;
                AppCompatImageView ivClear2 = documentDetailsBinding2.ivClear;
                Intrinsics.checkNotNullExpressionValue(ivClear2, "ivClear");
                AppUtils.goneView(ivClear2);
                TitleBarBinding titleBarBinding = documentDetailsBinding2.titleBar;
                View clEmpty2 = titleBarBinding.layoutInner;
                Intrinsics.checkNotNullExpressionValue(clEmpty2, "clEmpty");
                clEmpty2.setVisibility(View.VISIBLE);
                titleBarBinding.searchIcon.setImageResource(R.drawable.ic_search_documents);
                titleBarBinding.titleText.setText(documentDetails2.getString(R.string.search_documents));
                View adViewBanner = documentDetails2.getBinding().adViewBanner;
                Intrinsics.checkNotNullExpressionValue(adViewBanner, "adViewBanner");
                adViewBanner.setVisibility(View.GONE);
                return;
            default:
                HomeFragment fragment = (HomeFragment) owner;
                MainBinding binding2 = (MainBinding) binding;
                // This path does nothing itself: the raw text, binding and fragment go into a
                // DocumentUiCallback, which is handed to AppUtils.runIfFragmentActive.
                AppUtils.runIfFragmentActive(fragment, new DocumentUiCallback(3, s, binding2, fragment));
                return;
        }
    }
}
