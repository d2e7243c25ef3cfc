/*
 * Replays one ReminderAlarmComposables.PrayerFocusCounter call with three stored times, an
 * interaction flag and a counter. The value kept in animationDelay serves as the changed argument:
 * it is ORed with 1 and passed through ᵔ, so a stored 8 goes in as ᵔ(9). The Integer given to
 * invoke is only checked for null and type.
 */
package app.blessing.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ReminderAlarmScheduler implements Function2 {
    public final long currentTime;
    public final long prayerTimeStart;
    public final long prayerTimeEnd;
    public final boolean interactionEnabled;
    public final int counter;
    public final int animationDelay;

    public ReminderAlarmScheduler(long currentTime, long prayerTimeStart, long prayerTimeEnd, boolean interactionEnabled,
            int counter, int animationDelay) {
        this.currentTime = currentTime;
        this.prayerTimeStart = prayerTimeStart;
        this.prayerTimeEnd = prayerTimeEnd;
        this.interactionEnabled = interactionEnabled;
        this.counter = counter;
        this.animationDelay = animationDelay;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int changed = u5d9u2cb.u2bc.ᵔ(animationDelay | 1);
        ReminderAlarmComposables.PrayerFocusCounter(currentTime, prayerTimeStart, prayerTimeEnd, interactionEnabled, counter,
                composer, changed);
        return Unit.INSTANCE;
    }
}
