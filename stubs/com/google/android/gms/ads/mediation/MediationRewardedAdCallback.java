// Stand-in for Google Mobile Ads' MediationRewardedAdCallback: what a rewarded ad adapter reports to.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback {
    void onUserEarnedReward();
}
