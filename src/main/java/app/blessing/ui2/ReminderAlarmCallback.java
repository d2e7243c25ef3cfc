/*
 * Captures the arguments of one BlessingScreensKt.VerseContent call so it can be replayed later as
 * a Function2 taking a Composer and an Integer. invoke passes the stored values to VerseContent in
 * constructor order and returns Unit.
 */
package app.blessing.ui2;

import app.model.PrayerType;
import app.streak.check.CommitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ReminderAlarmCallback implements Function2 {
    public final String title;
    public final String content;
    public final PrayerType channel;
    public final boolean flag;
    public final long timestamp;
    public final String label;
    public final CommitAction action;
    public final Function0 onClick;
    public final int changed;

    public ReminderAlarmCallback(String title, String content, PrayerType channel, boolean flag, long timestamp,
            String label, CommitAction action, Function0 onClick, int changed) {
        this.title = title;
        this.content = content;
        this.channel = channel;
        this.flag = flag;
        this.timestamp = timestamp;
        this.label = label;
        this.action = action;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The cast and getClass just above make invoke throw if rawChanged is null or not an
        // Integer, but its value is not otherwise used. Bit 0 of the stored changed value is
        // always set before it goes through ᵔ, so a stored 4 becomes 5 and a stored 5 stays 5.
        int changedFlags = u5d9u2cb.u2bc.ᵔ(changed | 1);
        BlessingScreensKt.VerseContent(title, content, channel, flag, timestamp, label, action, onClick, composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
