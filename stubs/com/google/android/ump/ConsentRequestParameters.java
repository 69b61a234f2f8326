// Stand-in for Google User Messaging Platform (UMP, not served by the registry): ConsentRequestParameters and its Builder.
package com.google.android.ump;

/**
 * Unlike the UMP class, this carries no under-age-of-consent tag: neither the getter nor the
 * builder's setter exists here.
 */
public final class ConsentRequestParameters {
    private final String adMobAppId;
    private final ConsentDebugSettings consentDebugSettings;

    ConsentRequestParameters(Builder builder) {
        this.adMobAppId = builder.adMobAppId;
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    public String getAdMobAppId() {
        return adMobAppId;
    }

    public ConsentDebugSettings getConsentDebugSettings() {
        return consentDebugSettings;
    }

    public static final class Builder {
        String adMobAppId;
        ConsentDebugSettings consentDebugSettings;

        public Builder setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            this.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
