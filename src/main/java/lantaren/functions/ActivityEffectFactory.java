/*
 * A no-argument function holding the activity; each invoke call builds a new
 * LantaRenStateModelFactory from it, so callers get a fresh factory every time.
 */
package lantaren.functions;

import amen.blessed.app.room.internal.room.LantaRenActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityEffectFactory implements Function0 {
    public final LantaRenActivity activity1;

    public ActivityEffectFactory(LantaRenActivity lantaRenActivity) {
        this.activity1 = lantaRenActivity;
    }

    @Override
    public final Object invoke() {
        return new LantaRenStateModelFactory(this.activity1);
    }
}
