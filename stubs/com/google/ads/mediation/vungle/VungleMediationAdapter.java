// Stand-in for the Vungle (Liftoff) mediation adapter of Google Mobile Ads: its log tag and the
// conversion of a Vungle error to an AdError. No Vungle SDK runs here.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getErrorMessage(), "com.vungle.ads");
    }
}
