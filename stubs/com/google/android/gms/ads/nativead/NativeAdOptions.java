// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): NativeAdOptions and its Builder.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Builds the options for a native ad load, with ad choices at top right by default; each getter
 * reads the Builder it was built from, so later setter calls show through.
 */
public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    private final Builder builder;

    NativeAdOptions(Builder builder) {
        this.builder = builder;
    }

    public VideoOptions getVideoOptions() {
        return builder.videoOptions;
    }

    public int getMediaAspectRatio() {
        return builder.mediaAspectRatio;
    }

    public int getAdChoicesPlacement() {
        return builder.adChoicesPlacement;
    }

    public static final class Builder {
        VideoOptions videoOptions;
        int mediaAspectRatio;
        int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
