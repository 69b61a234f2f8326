/*
 * Hides the ad slot on the language selection screen. It marks the ad under key as not visible in
 * the repository's adVisibilityMap, then sets the clAds container to gone. Both kinds run the same
 * code.
 */
package app.ui.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldaren.views.activities.SelectLanguageActivity;

import ads.interstitial.AdRepositoryImpl;

import app.binding.ListItemBinding;
import app.utils.AppUtils;

import qc.d0_2;

public final class SelectLanguageAdsAction implements kotlin.jvm.functions.Function0 {
    /** Selects which action body runs. */
    public final int kind;
    public final SelectLanguageActivity activity;
    /**
     * Used, boxed as an Integer, as the entry key in adVisibilityMap.
     */
    public final int key;

    public SelectLanguageAdsAction(SelectLanguageActivity selectLanguageActivity, int key, int kind) {
        this.kind = kind;
        this.activity = selectLanguageActivity;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectLanguageActivity languageActivity = this.activity;
                d0_2.t(languageActivity, "this$0");
                ((AdRepositoryImpl) languageActivity.getAdViewModel().adRepository).adVisibilityMap.put(Integer.valueOf(this.key), Boolean.FALSE);
                ConstraintLayout clAds = ((ListItemBinding) languageActivity.getBinding()).contentBinding.clAds;
                d0_2.s(clAds, "clAds");
                AppUtils.goneView(clAds);
                // Unit is returned because Function0 must produce a value.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SelectLanguageActivity languageActivity = this.activity;
                d0_2.t(languageActivity, "this$0");
                ((AdRepositoryImpl) languageActivity.getAdViewModel().adRepository).adVisibilityMap.put(Integer.valueOf(this.key), Boolean.FALSE);
                ConstraintLayout clAds = ((ListItemBinding) languageActivity.getBinding()).contentBinding.clAds;
                d0_2.s(clAds, "clAds");
                AppUtils.goneView(clAds);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
