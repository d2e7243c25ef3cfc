// Stand-in for the Vungle interstitial adapter of Google Mobile Ads: the accessor R8 made for its
// listener field (name as R8 left it). Nothing here creates an adapter or attaches a listener.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener listener;

    public static MediationInterstitialListener ˋ(VungleInterstitialAdapter adapter) {
        return adapter.listener;
    }
}
