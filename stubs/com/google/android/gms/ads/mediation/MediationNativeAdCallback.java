// Stand-in for Google Mobile Ads' MediationNativeAdCallback: what a native ad adapter reports to.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
