/*
 * Suspend lambda over a single long value. create stores that value in a fresh copy that also
 * holds the captured scope, the two Animatables, the MutableState and the duration, and invoke
 * runs that copy. invokeSuspend then builds a u2d1 from the value, onFinish and repository, and a
 * BibleVersionSyncLambda from onTick, the value and durationMillis. It hands each of them, with
 * the scope, to u2bfu2bf_2.ʽʽ. Nothing here suspends, so a call finishes in one pass and returns
 * Unit.
 */
package app.barrage.ui;

import app.bible.BibleVersionSyncLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import u2bcuff9e.u2d1;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import z9.u2bfu2bf_2;

public final class FreeGiftCountdownLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Not a constructor argument: create fills it from the lambda's first argument, so it only
     * holds a real value on instances made by create.
     */
    public long countdownMillis;
    public final CoroutineScope scope;
    public final Animatable onFinish;
    public final MutableState repository;
    public final Animatable onTick;
    /**
     * Total length, passed on unchanged to BibleVersionSyncLambda next to the current countdown
     * value.
     */
    public final long durationMillis;

    
    public FreeGiftCountdownLambda(
            CoroutineScope scope,
            Animatable onFinish,
            MutableState repository,
            Animatable onTick,
            long j,
            Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.onFinish = onFinish;
        this.repository = repository;
        this.onTick = onTick;
        this.durationMillis = j;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final Animatable onTick = this.onTick;
        final long l = this.durationMillis;
        FreeGiftCountdownLambda lambda = new FreeGiftCountdownLambda(scope, onFinish, repository, onTick, l, completion);
        // Throws ClassCastException if the argument is not a Number; any Number, such as a Long or
        // an Integer, works through longValue.
        lambda.countdownMillis = ((Number)obj).longValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final long longValue = ((Number)obj).longValue();
        final Continuation completion = (Continuation)obj2;
        final FreeGiftCountdownLambda lambda = (FreeGiftCountdownLambda)create(Long.valueOf(longValue), completion);
        Unit unit = Unit.INSTANCE;
        // Runs on the fresh copy, never on this instance, so repeated invocations with different
        // values do not overwrite each other's countdownMillis.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final long l = this.countdownMillis;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before either body is built.
        ResultKt.throwOnFailure(obj);
        final u2d1 countdownLoop = new u2d1(l, this.onFinish, this.repository, null, 3);
        final CoroutineScope coroutineScope = this.scope;
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, countdownLoop, 3);
        final BibleVersionSyncLambda bibleVersionSyncLambda = new BibleVersionSyncLambda(this.onTick, l, this.durationMillis, null, 1);
        // The second body reuses the same scope and countdown value; the only ordering between the
        // two is the order of these two calls.
        u2bfu2bf_2.ʽʽ(coroutineScope, null, null, bibleVersionSyncLambda, 3);
        return Unit.INSTANCE;
    }
}
