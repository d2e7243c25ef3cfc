/*
 * Runs a schedule reminder step as a coroutine that hands the view model, schedule and kind to
 * ChatViewModel2. It completes when that call finishes. The label field records where a resumed
 * run continues.
 */
package upcoming;

import amen.blessed.app.base.models.ScheduleDetail;
import app.navigation.ChatViewModel2;
import app.navigation.UpcomingLiveDetailViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Books (kind 1) or, with kind 0, re-reads the reminder of a schedule, as the upcoming live
 * detail's bound references launch it: the loading dialog shows while the live detail is
 * refreshed (app.navigation.ChatViewModel2).
 */
public final class ScheduleReminderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpcomingLiveDetailViewModel viewModel;
    public final ScheduleDetail detail;
    public final int kind;
    /**
     * This is the resume point: 0 before the hand-off, 1 after it.
     */
    public int label;

    public ScheduleReminderTask(UpcomingLiveDetailViewModel viewModel, ScheduleDetail detail, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance makes each launch start at label 0; the value argument is ignored.
        return new ScheduleReminderTask(viewModel, detail, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScheduleReminderTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The label is set before the call, so a later resume lands in case 1 instead of
                // calling again.
                label = 1;
                Object result = new ChatViewModel2(viewModel, detail, kind).invoke(this);
                // If the call suspended, the marker goes back up and this method is resumed later
                // with label 1.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // When resumed, a failure is rethrown and any other result is dropped.
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any label other than 0 or 1 means resume came before invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
