/*
 * Starts session coroutines on a stored CoroutineScope, each built around a stored RoomSession and
 * chosen by caseIndex. Cases 0 to 3 always launch SessionTask kinds 2 to 5 and return Unit. Cases
 * 4 and 6 launch kind 6 only when the session has a previous item. Case 5 and the default launch
 * kind 7 only when it has a next item. These four cases return a Boolean that says whether
 * anything was launched.
 */
package app.donation2;

import chatroom.RoomSession;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import roomtasks.SessionTask;

public final class NavigationAction implements Function0<Object> {

    public final CoroutineScope target;
    public final RoomSession gate;
    public final int caseIndex;

    /**
     * The two constructors take the scope and session in opposite orders. Both store the same
     * three fields, so pick the one matching your argument order.
     */
    public NavigationAction(CoroutineScope target, RoomSession gate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.gate = gate;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(2, null, this.gate), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(3, null, this.gate), 3);
                return Unit.INSTANCE;
            case 2:
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(4, null, this.gate), 3);
                return Unit.INSTANCE;
            case 3:
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(5, null, this.gate), 3);
                return Unit.INSTANCE;
            case 4:
                // Returns false without launching when there is no previous item, so a caller can
                // react to the boundary instead of starting a task that has nothing to move to.
                if (!this.gate.hasPrevious()) {
                    return false;
                }
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(6, null, this.gate), 3);
                return true;
            case 5:
                // Mirrors the previous-item check: with no next item nothing is launched and false
                // is returned.
                if (!this.gate.hasNext()) {
                    return false;
                }
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(7, null, this.gate), 3);
                return true;
            case 6:
                // Case 6 behaves exactly like case 4, and the default branch behaves exactly like
                // case 5.
                if (!this.gate.hasPrevious()) {
                    return false;
                }
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(6, null, this.gate), 3);
                return true;
            default:
                if (!this.gate.hasNext()) {
                    return false;
                }
                CoroutineLauncher.launch(this.target, null, null, new SessionTask(7, null, this.gate), 3);
                return true;
        }
    }

    public NavigationAction(RoomSession gate, CoroutineScope target, int i) {
        this.caseIndex = i;
        this.gate = gate;
        this.target = target;
    }
}
