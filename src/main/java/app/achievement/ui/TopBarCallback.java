/*
 * Wraps one of two LiveTopBarController calls as a no-argument Kotlin function, and kind picks
 * which call runs.
 */
package app.achievement.ui;

import app.livetopbar.LiveTopBarController;

public final class TopBarCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LiveTopBarController owner;

    public TopBarCallback(LiveTopBarController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the built view state. Any other value, negatives included, returns the
        // more-menu callback's result.
        switch (this.kind) {
            case 0:
                return this.owner.buildViewState();
            default:
                return this.owner.moreMenuCallback.invokeCallback();
        }
    }
}
