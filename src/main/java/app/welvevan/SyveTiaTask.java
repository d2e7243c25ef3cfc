/*
 * Singleton interstitial loader for the SyveTia placement.
 */
package app.welvevan;

import app.ads2.AdPlacement;
import app.ads2.InterstitialLoader;

import app.model.AdConfig;

public final class SyveTiaTask extends InterstitialLoader {
    public static final SyveTiaTask INSTANCE = new SyveTiaTask(AdPlacement.SyveTia);

    public SyveTiaTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public AdConfig getAdConfig() {
        // Uses the inherited interstitial lookup with the fixed argument 1.
        return getAdConfig(1);
    }
}
