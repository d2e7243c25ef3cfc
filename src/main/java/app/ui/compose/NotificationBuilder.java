/*
 * Suspend lambda of arity three that pairs a Boolean and a number into a Pair of Boolean and
 * Integer. invoke copies the first two arguments into a fresh frame bound to the third argument, a
 * Continuation, and runs invokeSuspend at once, which returns the pair without suspending.
 */
package app.ui.compose;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class NotificationBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public int count;

    public NotificationBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean flag = ((Boolean) p1).booleanValue();
        int count = ((Number) p2).intValue();

        // A new frame per call keeps concurrent invocations from sharing flag and count.
        NotificationBuilder frame = new NotificationBuilder(3, (Continuation) p3);

        frame.flag = flag;
        frame.count = count;

        return frame.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z = flag;
        int iVal = count;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        n1.u2bb_2.ʻˊ(result);
        Integer int1 = new Integer(iVal);
        // For example, arguments true and 3.7 give Pair(true, 3), since intValue truncates.
        Pair perm = new Pair(Boolean.valueOf(z), int1);
        return perm;
    }
}
