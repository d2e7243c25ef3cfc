/*
 * FlowCollector that turns each emitted number into an int and hands it, with the target room
 * session and the continuation, to one of two RoomSession update routines chosen by kind: 0 for
 * the primary value, anything else for the secondary. A value that is not a Number makes the cast
 * throw.
 */
package app.compose.lambda;

import app.chat.RoomSession;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EventsStateEmitter implements FlowCollector {
    public final int kind;
    public final RoomSession target;

    public EventsStateEmitter(RoomSession roomSession, int i) {
        this.kind = i;
        this.target = roomSession;
    }

    @Override // app.startup.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                Object result = RoomSession.applyPrimaryValue(intValue, continuation2, this.target);
                // When the routine suspends, its marker is returned unchanged so the collecting
                // coroutine suspends too; any finished result is replaced by Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                int intValue2 = ((Number) obj).intValue();
                Object result2 = RoomSession.applySecondaryValue(intValue2, continuation2, this.target);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
            }
        }
    }
}
