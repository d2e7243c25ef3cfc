/*
 * Adapts one of a WaitingRoom's three click handlers into a no-argument callback: the index fixed
 * at construction picks the handler, which is called with the room itself, and invoke then returns
 * Unit.instance.
 */
package app.action;

import app.livestream.schedule.WaitingRoom;
import kotlin.jvm.functions.Function0;
import lang.Unit;

public final class EventInvoker implements Function0 {
    public final int index;
    public final WaitingRoom holder;

    public EventInvoker (final WaitingRoom waitingRoom, final int index) {
        this.index = index;
        this.holder = waitingRoom;
    }

    @Override
    public final Object invoke () {
        switch (this.index) {
            case 0:
                this.holder.getOnClick().invoke (this.holder);
                break;
            case 1:
                this.holder.getOnStartLiveClick().invoke (this.holder);
                break;
            // Every index other than 0 and 1, negative ones included, selects the edit-schedule
            // handler.
            default:
                this.holder.getOnEditScheduleClick().invoke (this.holder);
                break;
        }

        return Unit.instance;
    }
}
