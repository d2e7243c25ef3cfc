/*
 * Singleton interstitial loader for the daily blessing placement.
 */
package app.welvevan;

import app.ads2.AdPlacement;
import app.ads2.InterstitialLoader;

import app.model.AdConfig;

public final class DailyBlessingTask extends InterstitialLoader {
    public static final DailyBlessingTask INSTANCE = new DailyBlessingTask(AdPlacement.DailyBlessing);

    public DailyBlessingTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public AdConfig getAdConfig() {
        // Looks up its config through the inherited method with the fixed argument 3.
        return getAdConfig(3);
    }
}
