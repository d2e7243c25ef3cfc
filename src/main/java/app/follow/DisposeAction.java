package app.follow;

import androidx.compose.runtime.DisposableEffectResult;
import app.feedback.input.SeatController;
import app.livestream.schedule.LiveFrequentlyAskedViewState;
import app.seat.SeatListener;

/**
 * One teardown per index. The index decides what target is cast to, so a target of the wrong type
 * throws ClassCastException.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int index;
    public final Object target;

    public DisposeAction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 3:
                ((LiveFrequentlyAskedViewState) obj).onFrequentlyAskedExposed.invoke(Boolean.FALSE);
                return;
            case 10:
                SeatController seatController = (SeatController) obj;
                // Deactivate the listener before dropping it, so anything still holding it sees it
                // inactive.
                SeatListener seatListener = seatController.listener;
                if (seatListener != null) {
                    seatListener.active = false;
                }
                seatController.listener = null;
                return;
        }
    }
}
