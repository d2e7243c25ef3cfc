/*
 * Suspend lambda that runs a stored Function0 once and completes with Unit. Both caseIndex
 * branches do the same thing. create copies the action with a new completion and maps any nonzero
 * caseIndex to 1. invoke builds that copy and runs its invokeSuspend directly, so the action runs
 * synchronously on the caller's thread and Unit is returned either way.
 */
package analytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduleReminderRunnable extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int caseIndex;
    public final Function0 action;

    public ScheduleReminderRunnable(final Function0 action, final Continuation continuation, int n) {
        super(2, continuation);
        this.caseIndex = n;
        this.action = action;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        if (caseIndex != 0) {
            return new ScheduleReminderRunnable(this.action, continuation, 1);
        }
        return new ScheduleReminderRunnable(this.action, continuation, 0);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        if (caseIndex != 0) {
            ((ScheduleReminderRunnable) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        ((ScheduleReminderRunnable) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.caseIndex) {
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, before the action runs, so the action is
                // skipped on failure.
                ResultKt.throwOnFailure(o);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
