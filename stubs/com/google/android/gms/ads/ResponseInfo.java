// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by the registry): ResponseInfo, which ad source answered a request.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    @Override
    public String toString() {
        return "{ Mediation Adapter Class Name: " + mediationAdapterClassName + " }";
    }
}
