// Stand-in for Google Mobile Ads' mediation InitializationCompleteCallback (told by adapters how their
// network's start-up went).
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
