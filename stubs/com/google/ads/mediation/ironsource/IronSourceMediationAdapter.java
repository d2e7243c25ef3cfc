// Stand-in for the ironSource mediation adapter of Google Mobile Ads: only its "SDK initialized" flag,
// which merged adapter code sets (field name as R8 left it). No ironSource SDK runs here.
package com.google.ads.mediation.ironsource;

import java.util.concurrent.atomic.AtomicBoolean;

public class IronSourceMediationAdapter {
    public static final AtomicBoolean ᐧ = new AtomicBoolean(false);
}
