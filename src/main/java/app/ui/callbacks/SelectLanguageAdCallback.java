/*
 * Callback for a native ad update on the language picker. It marks the ad slot for languageId as
 * not visible in the repository's visibility map. It then fills the activity's list item binding
 * with the NativeAd stored under the given key, or with null when the map has no entry.
 */
package app.ui.callbacks;

import ads.interstitial.AdRepositoryImpl;
import com.weldaren.views.activities.SelectLanguageActivity;
import com.dorrodex.newads.data.NativeAdInfo;
import app.binding.ListItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SelectLanguageAdCallback implements Function2 {

	public final SelectLanguageActivity activity;
	public final int languageId;

	public SelectLanguageAdCallback(SelectLanguageActivity selectLanguageActivity, int languageId) {
		this.activity = selectLanguageActivity;
		this.languageId = languageId;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Unboxes the key, so a null first argument throws a NullPointerException before any state
		// changes.
		int key = (Integer) obj;
		HashMap hashMap = (HashMap) obj2;
		int $i$a$AdsConditionDocumentsActivity$SelectLanguageActivity = SelectLanguageActivity.DEFAULT_POSITION;
		SelectLanguageActivity this_$this$observeNativeAds = activity;
		Intrinsics.checkNotNullParameter(this_$this$observeNativeAds, "this$0");
		// The visibility entry is then written under languageId, not under key, while the ad
		// lookup further down uses key.
		Intrinsics.checkNotNullParameter(hashMap, "hashMap");
		((AdRepositoryImpl) this_$this$observeNativeAds.getAdViewModel().adRepository).adVisibilityMap.put(Integer.valueOf(languageId), false);
		ListItemBinding binding = (ListItemBinding) this_$this$observeNativeAds.getBinding();
		NativeAdInfo nativeAdInfo = (NativeAdInfo) hashMap.get(key);
		SelectLanguageActivity.populateNativeAd(binding, nativeAdInfo != null ? nativeAdInfo.getNativeAd() : null);
		return Unit.INSTANCE;
	}
}
