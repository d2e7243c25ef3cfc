/*
 * Singleton rewarded-ad loader for the SyveTiaMedia placement.
 */
package app.welvevan;

import app.ads2.AdPlacement;
import app.ads2.RewardedLoader;

import app.model.AdConfig;

public final class SyveTiaMediaTask extends RewardedLoader {
    public static final SyveTiaMediaTask INSTANCE = new SyveTiaMediaTask(AdPlacement.SyveTiaMedia);

    public SyveTiaMediaTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public AdConfig getAdConfig() {
        // Fetches its config through the inherited rewarded lookup with the fixed argument 5.
        return getAdConfig(5);
    }
}
