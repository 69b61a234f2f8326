/*
 * Runs when a native ad has loaded for a reader screen, with caseId picking the host: 0 treats it
 * as a ReaderActivity, any other value as a ViewPdf. Both branches look up the NativeAdInfo stored
 * under adKey in the shared map and save its NativeAd, or null, as the view model's exitNativeAd.
 * When an ad is found they bind it into the small ad layout, then show or hide the ad container
 * from the host's progress state. The Activity argument is checked for null but otherwise not
 * used.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import r8.ContentLayoutBinding;
import adsize.NativeAdSize;
import app.base.BaseActivity;
import com.weldaren.views.activities.ReaderActivity;
import com.weldaren.views.activities.ViewPdf;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dorrodex.newads.data.NativeAdInfo;
import app.documents.coroutines.DocumentsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.files.OfficeMimeTypes;
import app.utils.AppUtils;

import java.util.HashMap;

public final class NativeAdLoadedCallback implements Function1 {

	/**
	 * Must agree with the host's real class, since each branch casts host without a check and a
	 * mismatch throws ClassCastException.
	 */
	public final int caseId;
	public final BaseActivity host;
	public final HashMap hashMap;
	/**
	 * Boxed to an Integer for each map lookup, so the map's keys must be Integer values to match;
	 * an absent key gives null and nothing is bound.
	 */
	public final int adKey;
	public final ContentLayoutBinding adBinding;

	public NativeAdLoadedCallback(BaseActivity host, HashMap hashMap, int adKey, ContentLayoutBinding adBinding, int caseId) {
		this.caseId = caseId;
		this.host = host;
		this.hashMap = hashMap;
		this.adKey = adKey;
		this.adBinding = adBinding;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		ContentLayoutBinding this_$this$apply = adBinding;
		HashMap hashMap = this.hashMap;
		BaseActivity activity = host;
		Object obj1 = obj;
		int adKey = this.adKey;
		int caseId = this.caseId;
		switch (caseId) {
			case 0: {
				ReaderActivity readerActivity = (ReaderActivity) activity;
				int $i$a$NativeAdLoadedProvider$ReaderActivity = ReaderActivity.NO_FLAGS;
				Activity it = (Activity) obj1;
				Intrinsics.checkNotNullParameter(readerActivity, "this$0");
				Intrinsics.checkNotNullParameter(hashMap, "$hashMap");
				Intrinsics.checkNotNullParameter(this_$this$apply, "$this_apply");
				Intrinsics.checkNotNullParameter(it, "<unused var>");
				hashMap.toString();
				AppUtils.logMessage("NativeAdLoaded", "ReaderAd", true);
				DocumentsViewModel documentsViewModel = readerActivity.getDocumentsViewModel();
				NativeAdInfo nativeAdInfo = (NativeAdInfo) hashMap.get(adKey);
				NativeAd nativeAd;
				NativeAd adLoaded = nativeAdInfo != null ? nativeAdInfo.getNativeAd() : null;
				// Assigned even when no ad is found, so a missing entry replaces any earlier
				// exitNativeAd with null.
				documentsViewModel.exitNativeAd = adLoaded;
				NativeAdInfo nativeAdInfo2 = (NativeAdInfo) hashMap.get(adKey);
				nativeAd = nativeAdInfo2 != null ? nativeAdInfo2.getNativeAd() : null;
				if (nativeAd != null) {
					NativeAdView nativeAdView = this_$this$apply.nativeAdLayout.nativeAdView;
					Intrinsics.checkNotNullExpressionValue(nativeAdView, "nativeAdView");
					// False for DOC, DOCX and plain text MIME types and true for every other type;
					// a PDF, for example, makes it true. It is passed as the last argument of
					// bindNativeAd.
					boolean isServiceAd = Intrinsics.areEqual(readerActivity.documentModel.getFileMimeType(), OfficeMimeTypes.DOC_MIME) || Intrinsics.areEqual(readerActivity.documentModel.getFileMimeType(), OfficeMimeTypes.DOCX_MIME) || Intrinsics.areEqual(readerActivity.documentModel.getFileMimeType(), OfficeMimeTypes.TXT_MIME) ? false : true;
					NativeAdSize nativeSizeType = NativeAdSize.SMALL;
					AppUtils.bindNativeAd(nativeAd, nativeAdView, this_$this$apply.shimmerLayout, nativeSizeType, isServiceAd);
				}
				// Comparing with TRUE means a null progress value counts as not showing, so the
				// container becomes visible; only an explicit true hides it.
				if (Intrinsics.areEqual(readerActivity.getViewModel().getShowProgress().getValue(), Boolean.TRUE)) {
					View constraintLayout = this_$this$apply.clAds;
					Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAds");
					AppUtils.goneView(constraintLayout);
				} else {
					View constraintLayout2 = this_$this$apply.clAds;
					Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clAds");
					constraintLayout2.setVisibility(View.VISIBLE);
				}
				return unit;
			}
			default: {
				// Same steps as the reader branch, but the MIME type comes from document and the
				// progress flag from the reader view model.
				ViewPdf viewPdf = (ViewPdf) activity;
				int $i$a$NativeAdLoadedProvider$ViewPdf = ViewPdf.DEFAULT_FLAG;
				Activity it2 = (Activity) obj1;
				Intrinsics.checkNotNullParameter(viewPdf, "this$0");
				Intrinsics.checkNotNullParameter(hashMap, "$hashMap");
				Intrinsics.checkNotNullParameter(this_$this$apply, "$this_apply");
				Intrinsics.checkNotNullParameter(it2, "<unused var>");
				AppUtils.logMessage("NativeAdLoaded", "ReaderAd", true);
				DocumentsViewModel documentsViewModel2 = viewPdf.getDocumentsViewModel();
				NativeAdInfo nativeAdInfo3 = (NativeAdInfo) hashMap.get(adKey);
				NativeAd nativeAd2;
				NativeAd adLoaded2 = nativeAdInfo3 != null ? nativeAdInfo3.getNativeAd() : null;
				documentsViewModel2.exitNativeAd = adLoaded2;
				NativeAdInfo nativeAdInfo4 = (NativeAdInfo) hashMap.get(adKey);
				nativeAd2 = nativeAdInfo4 != null ? nativeAdInfo4.getNativeAd() : null;
				if (nativeAd2 != null) {
					NativeAdView nativeAdView2 = this_$this$apply.nativeAdLayout.nativeAdView;
					Intrinsics.checkNotNullExpressionValue(nativeAdView2, "nativeAdView");
					boolean isServiceAd2 = Intrinsics.areEqual(viewPdf.document.getFileMimeType(), OfficeMimeTypes.DOC_MIME) || Intrinsics.areEqual(viewPdf.document.getFileMimeType(), OfficeMimeTypes.DOCX_MIME) || Intrinsics.areEqual(viewPdf.document.getFileMimeType(), OfficeMimeTypes.TXT_MIME) ? false : true;
					NativeAdSize nativeSizeType2 = NativeAdSize.SMALL;
					AppUtils.bindNativeAd(nativeAd2, nativeAdView2, this_$this$apply.shimmerLayout, nativeSizeType2, isServiceAd2);
				}
				if (Intrinsics.areEqual(viewPdf.getReaderViewModel().getShowProgress().getValue(), Boolean.TRUE)) {
					View constraintLayout3 = this_$this$apply.clAds;
					Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clAds");
					AppUtils.goneView(constraintLayout3);
				} else {
					View constraintLayout4 = this_$this$apply.clAds;
					Intrinsics.checkNotNullExpressionValue(constraintLayout4, "clAds");
					constraintLayout4.setVisibility(View.VISIBLE);
				}
				return unit;
			}
		}
	}
}
