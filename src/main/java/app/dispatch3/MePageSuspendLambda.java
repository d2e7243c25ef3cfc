/*
 * Suspend lambda with two modes, selected by index, that restarts or starts a ProfileViewModel's
 * reminder job. create builds a fresh instance for each run, invoke unboxes the incoming arguments
 * and runs the body immediately, and invokeSuspend does the work on owner. Neither branch
 * suspends; both return Unit.
 */
package app.dispatch3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Index 0 starts the reminder job; any other index cancels the running one first and restarts it. */
public final class MePageSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and non-zero matter: create maps every non-zero value to 1.
     */
    public final int index;
    public final ProfileViewModel owner;

    public MePageSuspendLambda(ProfileViewModel owner, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new MePageSuspendLambda(this.owner, continuation, 0);
            default:
                return new MePageSuspendLambda(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Mode 0 expects a CoroutineScope as the first argument; any other type throws
                // ClassCastException.
                return ((MePageSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Other modes expect a Number, which is converted to a long and boxed before being
                // passed to create, which then discards it. A non-Number argument throws
                // ClassCastException.
                return ((MePageSuspendLambda) create(Long.valueOf(((Number) obj).longValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ProfileViewModel profileViewModel = this.owner;
        switch (index) {
            case 0:
                n1.u2bb_2.ʻˊ(obj);
                profileViewModel.startReminderJob();
                return unit;
            default:
                n1.u2bb_2.ʻˊ(obj);
                Job reminderJob = profileViewModel.reminderJob;
                if (reminderJob != null) {
                    // cancel(null) cancels the job without passing a specific cause.
                    reminderJob.cancel(null);
                }
                // The cancelled job is dropped from the field before startReminderJob runs, so the
                // field does not keep pointing at the cancelled job.
                profileViewModel.reminderJob = null;
                profileViewModel.startReminderJob();
                return unit;
        }
    }
}
