/*
 * Receives the outcome of a native or banner load from NativeAdLoaderKt and shows it through the
 * NativeAdLoader. When the loader is enabled, it first stores the outcome for slots 0 and 1 in the
 * repository cache. It then dispatches on the object's type: a NativeAd goes to showNativeAd, an
 * AdView goes to showBannerAd, and anything else, null included, clears and hides the frame. When
 * the loader is disabled, the outcome is dropped.
 */
package app.nativead;

import android.view.View;
import android.widget.FrameLayout;

import ads.interstitial.AdRepositoryImpl;
import ads.ui.CallbackAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ads.repository.AdRepository;

public final class NativeAdResultHandler implements Function1 {
    public final FrameLayout $frameLayout;
    public final boolean $isNative;
    public final NativeAdUnit $nativeAdUnit;
    public final int $orientation;
    public final Function1 $result;
    public final int $slot;
    public final NativeAdLoader $this_run;

    public NativeAdResultHandler(NativeAdLoader innerBinding, int i, FrameLayout frameLayout, boolean z, int i2, NativeAdUnit nativeAdUnit, Function1 result) {
        this.$this_run = innerBinding;
        this.$slot = i;
        this.$frameLayout = frameLayout;
        this.$isNative = z;
        this.$orientation = i2;
        this.$nativeAdUnit = nativeAdUnit;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(this.$this_run, "$this_run");
        Intrinsics.checkNotNullParameter(this.$nativeAdUnit, "$nativeAdUnit");
        Intrinsics.checkNotNullParameter(this.$result, "$result");
        if (this.$this_run.enabled) {
            int i = this.$slot;
            AdRepository repository = this.$this_run.repository;
            // Slots 0 and 1 keep their loaded ad in the repository cache.
            if (i == 0) {
                // For slots 0 and 1 the repository must be an AdRepositoryImpl, or this cast
                // throws. The visible flag is reset, and even a null outcome is cached under the
                // slot key.
                AdRepositoryImpl repositoryImpl = (AdRepositoryImpl) repository;
                repositoryImpl.firstAdVisible = false;
                repositoryImpl.adCache.put(0, obj);
            }
            if (i == 1) {
                AdRepositoryImpl repositoryImpl = (AdRepositoryImpl) repository;
                repositoryImpl.secondAdVisible = false;
                repositoryImpl.adCache.put(1, obj);
            }
            if (obj instanceof NativeAd) {
                // The caller's result callback is wrapped in a CallbackAdapter for native ads and
                // in a ViewCallbackWrapper for banners. The banner wrapper passes on the
                // NativeAdUnit instead of the view.
                this.$this_run.showNativeAd((NativeAd) obj, this.$frameLayout, this.$isNative, this.$orientation, this.$slot, new CallbackAdapter(17, this.$result));
            } else if (obj instanceof AdView) {
                this.$this_run.showBannerAd(this.$frameLayout, (AdView) obj, this.$slot, new ViewCallbackWrapper(this.$result, this.$nativeAdUnit, 1));
            } else {
                System.out.println((Object) "HomeNativeBannerExperiment resultInvoke Failed Ad.");
                FrameLayout frameLayout = this.$frameLayout;
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                    // The empty slot takes no space.
                    frameLayout.setVisibility(View.GONE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
