/*
 * A single suspend-lambda class carries several no-argument bodies, and the variant field picks
 * which one runs. invoke builds a fresh instance for the given continuation through create and
 * runs its body at once. Only variant 4 has a visible effect: it shows a toast saying the user
 * will be notified when the livestream starts. Every other variant only checks its resume value
 * and finishes, returning Unit.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import amen.blessed.app.R;

import app.launch.ToastUtils;

import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LivestreamReminderLambda extends SuspendLambda implements Function1<Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    /**
     * arity goes to the superclass; create always passes 1, which counts the single continuation
     * argument.
     */
    public LivestreamReminderLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies keep the same variant, so a lambda made for variant 4 still shows the toast. Any
        // value outside 0 to 4 becomes 5, which behaves like the silent variants.
        switch (variant) {
            case 0:
                return new LivestreamReminderLambda(1, 0, continuation);
            case 1:
                return new LivestreamReminderLambda(1, 1, continuation);
            case 2:
                return new LivestreamReminderLambda(1, 2, continuation);
            case 3:
                return new LivestreamReminderLambda(1, 3, continuation);
            case 4:
                return new LivestreamReminderLambda(1, 4, continuation);
            default:
                return new LivestreamReminderLambda(1, 5, continuation);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is the only argument and is the continuation that the new instance resumes into.
        int which = variant;
        Continuation continuation = (Continuation) p1;
        switch (which) {
            case 0:
                {
                    LivestreamReminderLambda lambda = (LivestreamReminderLambda) create(continuation);
                    Unit unit = Unit.INSTANCE;
                    // The body's return value is dropped and Unit is returned. Each body returns
                    // Unit without suspending, so nothing is lost.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    LivestreamReminderLambda lambda = (LivestreamReminderLambda) create(continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    LivestreamReminderLambda lambda = (LivestreamReminderLambda) create(continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    LivestreamReminderLambda lambda = (LivestreamReminderLambda) create(continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    LivestreamReminderLambda lambda = (LivestreamReminderLambda) create(continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    LivestreamReminderLambda lambda = (LivestreamReminderLambda) create(continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int which = variant;
        Unit unit = Unit.INSTANCE;
        switch (which) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows when the value passed in is a failed Result, so a
                    // failed start ends the body before it returns.
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The toast runs only after the resume value has been checked, so a failed
                    // resume shows no toast.
                    ToastUtils.showToastFromResource(R.string.we_ll_notify_you_when_this_livestream_starts);
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    return unit;
                }
        }
    }
}
