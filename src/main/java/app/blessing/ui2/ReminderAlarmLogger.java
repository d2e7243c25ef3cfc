/*
 * Replays one BlessingScreensKt.StreakContent call with the stored flag, timestamp and tag. The
 * stored changed value gets bit 0 set and goes through ᵔ, while the Integer given to invoke is
 * only checked for null and type.
 */
package app.blessing.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ReminderAlarmLogger implements Function2 {
    public final boolean flag;
    public final long timestamp;
    public final String tag;
    public final int changed;

    public ReminderAlarmLogger(long timestamp, int changed, String tag, boolean flag) {
        this.flag = flag;
        this.timestamp = timestamp;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        BlessingScreensKt.StreakContent(flag, timestamp, tag, composer, u5d9u2cb.u2bc.ᵔ(changed | 1));
        return Unit.INSTANCE;
    }
}
