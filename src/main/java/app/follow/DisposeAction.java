package app.follow;

import androidx.compose.runtime.DisposableEffectResult;
import app.blessed.lambdas.ImListenerRegistry;
import app.chat.conversation.IntLongListener;
import app.feedback.input.SeatController;
import app.livestream.schedule.LiveFrequentlyAskedViewState;
import app.seat.SeatListener;
import listeners.ListenerManager;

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
            case 0: {
                ListenerManager store = ImListenerRegistry.manager;
                // Indexes 0 and 1 expect a LongValueCallback and index 2 an IntLongListener; each
                // goes to the registry's queue.
                ImListenerRegistry.addListenerOnQueue((LongValueCallback) obj);
                return;
            }
            case 1: {
                ListenerManager store = ImListenerRegistry.manager;
                ImListenerRegistry.addListenerOnQueue((LongValueCallback) obj);
                return;
            }
            case 2: {
                ListenerManager store = ImListenerRegistry.manager;
                ImListenerRegistry.addListenerOnQueue((IntLongListener) obj);
                return;
            }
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
