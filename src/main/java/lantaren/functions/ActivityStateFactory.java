/*
 * A no-argument function that keeps the activity and, on each invoke, returns a new
 * LantaRenLoginModelFactory built from it; nothing is cached between calls.
 */
package lantaren.functions;

import amen.blessed.app.room.internal.room.LantaRenActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStateFactory implements Function0 {
    public final LantaRenActivity activity1;

    public ActivityStateFactory(LantaRenActivity lantaRenActivity) {
        this.activity1 = lantaRenActivity;
    }

    @Override
    public final Object invoke() {
        return new LantaRenLoginModelFactory(this.activity1);
    }
}
