/*
 * Replays a stored composable call, with the constructor deciding which one. The timestamps and
 * counter reach the call only on the PrayNowButton path. The Integer given to invoke is checked
 * for null and type on both paths and then ignored.
 */
package app.blessing.ui2;

import app.donation2.BarrageComposablesKt;
import app.lantaren.LantaRenConfirmDialogViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Index 0 draws PrayNowButton with action as a Function0. Index 1 draws LantaRenConfirmDialog
 * with action as its dialog state.
 */
public final class ReminderAlarmSchedule implements Function2 {
    public final int index;
    public final long timestamp;
    public final long rememberTimestamp;
    /**
     * Typed as Object so one field can hold either the Function0 or the dialog state. If index and
     * action did not match, the cast in invoke would throw ClassCastException.
     */
    public final Object action;
    public final int counter;

    public ReminderAlarmSchedule(long timestamp, long rememberTimestamp, Function0 action, int counter) {
        index = 0;
        this.timestamp = timestamp;
        this.rememberTimestamp = rememberTimestamp;
        this.action = action;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (index) {
            case 0:
                {
                    Function0 onClick = (Function0) action;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // counter acts as the stored changed value here: a counter of 6 goes in as
                    // ᵔ(7).
                    int changed = u5d9u2cb.u2bc.ᵔ(counter | 1);
                    ReminderAlarmComposables.PrayNowButton(timestamp, rememberTimestamp, onClick, composer, changed);
                    break;
                }
            default:
                {
                    LantaRenConfirmDialogViewState dialogState = (LantaRenConfirmDialogViewState) action;
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    // Index 1 ignores counter and both timestamps, passing only the dialog state
                    // and ᵔ(1).
                    int changed = u5d9u2cb.u2bc.ᵔ(1);
                    app.ui2.LantaRenRoomPartsKt.RoomConfirmDialog(dialogState, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * changed is dropped, while timestamp, rememberTimestamp and counter are stored even though
     * only index 0 reads them.
     */
    public ReminderAlarmSchedule(LantaRenConfirmDialogViewState dialogState, long timestamp, long rememberTimestamp,
            int changed, int counter) {
        index = 1;
        action = dialogState;
        this.timestamp = timestamp;
        this.rememberTimestamp = rememberTimestamp;
        this.counter = counter;
    }
}
