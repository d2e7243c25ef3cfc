/*
 * Singleton loader for the app-open ad placement that turns the app-open slot's load result into
 * the offer model.
 */
package app.welvevan;

import kotlin.NoWhenBranchMatchedException;

import app.ads2.AdLoadEmpty;
import app.ads2.AdLoadIdle;
import app.ads2.AdLoaderBase;
import app.ads2.AdPlacement;
import app.ads2.AdSlot;
import app.ads2.Enabled;

import app.ads2.AdState;

import app.model.AdStateEmpty;
import app.model.AdStateIdle;
import app.model.BaseOffer;

public final class AppOpenTask extends AdLoaderBase {
    public static final AppOpenTask INSTANCE = new AppOpenTask(AdPlacement.AppOpen);

    public AppOpenTask(AdPlacement placement) {
        super(placement);
    }

    @Override
    public BaseOffer getAdConfig() {
        // Maps loader-side states onto model states: empty becomes AdStateEmpty, idle becomes
        // AdStateIdle, and an enabled result becomes a model Enabled wrapping its ad config. Any
        // other state throws NoWhenBranchMatchedException.
        AdState adLoadResult = getAdLoadResult(AdSlot.AppOpen);
        if (adLoadResult.equals(AdLoadEmpty.INSTANCE)) {
            return AdStateEmpty.INSTANCE;
        }
        if (adLoadResult.equals(AdLoadIdle.INSTANCE)) {
            return AdStateIdle.INSTANCE;
        }
        if (!(adLoadResult instanceof Enabled)) {
            throw new NoWhenBranchMatchedException();
        }
        return new app.model.Enabled(((Enabled) adLoadResult).adConfig);
    }
}
