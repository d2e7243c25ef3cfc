// Stand-in for Google Mobile Ads' RewardItem. No rewarded ad is ever shown here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {}
