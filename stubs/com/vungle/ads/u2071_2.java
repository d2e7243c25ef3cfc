// Stand-in for the Vungle (Liftoff) SDK's ad listener (BaseAdListener), under the name R8 gave it.
// Merged adapter code implements it; no Vungle SDK runs here to call it.
package com.vungle.ads;

public interface u2071_2 {
    void onAdClicked(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError error);

    void onAdFailedToPlay(BaseAd baseAd, VungleError error);

    void onAdImpression(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);
}
