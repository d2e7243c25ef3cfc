/*
 * Replays a composable call with a fixed view state and two callbacks, choosing the target by
 * index. Index 0 calls BlessingScreensKt.PageContent and any other index calls
 * ReminderDetailContent. Both branches pass the same three stored values and ᵔ(1), and ignore the
 * Integer given to invoke once it passes the null and type check.
 */
package app.blessing.ui2;

import app.reminder.alarm.ReminderAlarmPageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ReminderAlarmDispatch implements Function2 {
    public final int index;
    public final ReminderAlarmPageViewState state;
    public final Function0 onConfirm;
    public final Function0 onCancelled;

    /**
     * The changed argument is not stored; index is kept exactly as given.
     */
    public ReminderAlarmDispatch(ReminderAlarmPageViewState state, Function0 onConfirm, Function0 onCancelled,
            int changed, int index) {
        this.index = index;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancelled = onCancelled;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int i = index;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        switch (i) {
            case 0:
                {
                    int changed = u5d9u2cb.u2bc.ᵔ(1);
                    BlessingScreensKt.PageContent(state, onConfirm, onCancelled, composer, changed);
                    break;
                }
            default:
                {
                    int changed = u5d9u2cb.u2bc.ᵔ(1);
                    BlessingScreensKt.ReminderDetailContent(state, onConfirm, onCancelled, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
