/*
 * Runs one call to animateSync as a resumable coroutine body. invoke makes a fresh copy through
 * create, bound to the caller's continuation, and starts it with Unit. invokeSuspend then steps on
 * label, so a resume after suspension lands in the finishing branch rather than calling
 * animateSync again.
 */
package app.bible;

import androidx.compose.animation.core.Animatable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend body of animateSync (id 1, the one FreeGiftCountdownLambda launches): moves the colour
 * Animatable to target when amount is above 0, else to the default colour.
 */
public final class BibleVersionSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable animatable;
    public final long amount;
    public final long target;
    public final int id;
    /**
     * Step of the coroutine: 0 before animateSync is called, 1 once it has been started. Any other
     * value ends in the IllegalStateException.
     */
    public int label;

    public BibleVersionSyncLambda(Animatable animatable, long amount, long target, Continuation completion, int id) {
        super(2, completion);
        this.animatable = animatable;
        this.amount = amount;
        this.target = target;
        this.id = id;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new BibleVersionSyncLambda(animatable, amount, target, completion, id);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((BibleVersionSyncLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // starting the animation a second time.
                this.label = 1;
                if (BibleVersionSyncLambdaKt.animateSync(animatable, amount, target, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Rethrows a failure that the resumption after animateSync carried.
                ResultKt.throwOnFailure(obj);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
