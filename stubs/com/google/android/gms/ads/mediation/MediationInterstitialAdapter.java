// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (a network's interstitial adapter).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {}
