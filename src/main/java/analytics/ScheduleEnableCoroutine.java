/*
 * Suspend lambda that finishes a reminder reservation in one of two modes. Mode 0 records a
 * "reserved" analytics event and enables the schedule; any other mode records "canceled" and
 * disables it. Either mode then resumes the stored continuation with ScheduleResult.INSTANCE if it
 * is still active. create copies every field into a new instance with a new completion, and invoke
 * runs that copy's invokeSuspend straight away. No branch suspends.
 */
package analytics;

import app.analytics2.AnalyticsEvents;
import app.analytics2.PageRoute;

import app.schedule.ScheduleResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScheduleEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int caseIndex;

    public final PageRoute analyticsHelper;
    public final String title;
    public final String message;
    public final String detail;
    public final ScheduleReminderRegistry registry;
    public final long scheduleId;
    /**
     * Resumed at most once, from invokeSuspend, and only while its isActive reports true.
     */
    public final z9.u5d9_2 continuation;

    public ScheduleEnableCoroutine(final PageRoute analyticsHelper, final String title, final String message, final String detail, final ScheduleReminderRegistry registry, final long scheduleId, final z9.u5d9_2 continuation, final Continuation completion, int n) {
        super(2, completion);
        this.caseIndex = n;
        this.analyticsHelper = analyticsHelper;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.registry = registry;
        this.scheduleId = scheduleId;
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Any nonzero caseIndex is copied as 1. For example, 5 becomes 1, and both values take the
        // default branch.
        if (caseIndex != 0) {
            return new ScheduleEnableCoroutine(this.analyticsHelper, this.title, this.message, this.detail, this.registry, this.scheduleId, this.continuation, continuation, 1);
        }
        return new ScheduleEnableCoroutine(this.analyticsHelper, this.title, this.message, this.detail, this.registry, this.scheduleId, this.continuation, continuation, 0);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The value from invokeSuspend is dropped, and both branches return Unit.
        if (caseIndex != 0) {
            ((ScheduleEnableCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        ((ScheduleEnableCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ScheduleResult result = ScheduleResult.INSTANCE;
        switch (this.caseIndex) {
            case 0 -> {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure result; invoke passes Unit, so that
                // path always continues.
                ResultKt.throwOnFailure(o);
                AnalyticsEvents.trackChatroomReserve(this.analyticsHelper, this.title, this.message, this.detail, "reserved");
                // Static call that sets the subscribed flag to true on each registered view model
                // item with this id.
                ScheduleReminderRegistry.setScheduleEnabled(this.scheduleId, true);
                // Skipping an inactive continuation avoids resuming one that has already completed
                // or been cancelled.
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(result);
                }
                return Unit.INSTANCE;
            }
            default -> {
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                // The same steps as case 0, but tagged "canceled", and the schedule's flag is set
                // to false.
                AnalyticsEvents.trackChatroomReserve(this.analyticsHelper, this.title, this.message, this.detail, "canceled");
                ScheduleReminderRegistry.setScheduleEnabled(this.scheduleId, false);
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(result);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
