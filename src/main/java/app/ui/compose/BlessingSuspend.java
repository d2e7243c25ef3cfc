/*
 * Starts three pieces of work from one coroutine body, all bound to the scope it runs in and all
 * sharing the same pager state. create copies the captured states into a fresh instance and stores
 * the scope in L$0. invoke builds that instance and runs its body straight away. The body never
 * suspends, so it returns Unit as soon as the three calls have been made, in a fixed order.
 */
package app.ui.compose;

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2;
import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda;
import app.bible.BibleEmptyState;
import androidx.compose.foundation.pager.PagerState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Launches three child coroutines in the scope it is started in.
 */
public final class BlessingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope given to create; invokeSuspend reads it first and hands it to each of the
     * three calls.
     */
    public Object L$0;
    public final State debugRows;
    public final PagerState activePlanLive;
    public final BibleEmptyState inputContent;
    public final MutableState debugExpanded;
    public final MutableState debugActive;

    public BlessingSuspend(State debugRows, PagerState activePlanLive, BibleEmptyState inputContent,
            MutableState debugExpanded, MutableState debugActive, Continuation completion) {
        super(2, completion);
        this.debugRows = debugRows;
        this.activePlanLive = activePlanLive;
        this.inputContent = inputContent;
        this.debugExpanded = debugExpanded;
        this.debugActive = debugActive;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState expanded = debugExpanded;
        MutableState active = debugActive;
        BlessingSuspend task = new BlessingSuspend(debugRows, activePlanLive, inputContent, expanded, active,
                completion);
        task.L$0 = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BlessingSuspend task = (BlessingSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped; invoke always reports Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) L$0;
        // Rethrows if the resumed result carries a failure, before any work is started.
        ResultKt.throwOnFailure(result);
        BibleEmptyState content = inputContent;
        State rows = debugRows;
        PagerState progress = activePlanLive;
        // Only this first step receives the rows and content. The other two each get the pager
        // state paired with one of the two mutable states.
        z9.u2bfu2bf_2.ʽʽ(scope, null, null, new MultiStepSuspendLambda(rows, progress, content, null, 10), 3);
        MutableState expanded = debugExpanded;
        z9.u2bfu2bf_2.ʽʽ(scope, null, null, new BlessingCoroutine2(expanded, progress, null, 20), 3);
        MutableState active = debugActive;
        z9.u2bfu2bf_2.ʽʽ(scope, null, null, new MultiStepSuspendLambda(progress, active, null, 11), 3);
        return Unit.INSTANCE;
    }
}
