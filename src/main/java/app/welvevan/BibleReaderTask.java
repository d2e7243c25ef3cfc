/*
 * Singleton interstitial loader for the Bible reader placement.
 */
package app.welvevan;

import app.ads2.AdPlacement;
import app.ads2.InterstitialLoader;

import app.model.AdConfig;

public final class BibleReaderTask extends InterstitialLoader {
    public static final BibleReaderTask INSTANCE = new BibleReaderTask(AdPlacement.BibleReader);

    public BibleReaderTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public AdConfig getAdConfig() {
        // Delegates to the inherited lookup with the fixed argument 4, which differs from the
        // number each other loader here passes.
        return getAdConfig(4);
    }
}
