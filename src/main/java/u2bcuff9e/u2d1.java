/*
 * Coroutine body in state-machine form: it animates a Float Animatable toward a long value with a
 * 100 ms linear tween, then copies the value the Animatable reached into a MutableState. create
 * makes a fresh instance with the same captured fields for each launch. invoke builds one and runs
 * it from label 0. If animateTo suspends, resumption re-enters invokeSuspend with label 1.
 */
package u2bcuff9e;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend body launched by FreeGiftCountdownLambda (its id 3): animates the Float Animatable to the
 * countdown value the caller passes (a 100 ms linear tween), then writes the value it reached into
 * the state.
 */
public final class u2d1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    public final Animatable animatable;
    public final MutableState state;
    public final int id;
    /**
     * 0 before animateTo is called and 1 after it; any other value means resume came before
     * invoke.
     */
    public int label;

    public u2d1(long value, Animatable animatable, MutableState state, Continuation completion, int id) {
        super(2, completion);
        this.value = value;
        this.animatable = animatable;
        this.state = state;
        this.id = id;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new u2d1(value, animatable, state, completion, id);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((u2d1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // The long is narrowed to float, so a value of 5 animates toward 5.0f.
                final Float target = Float.valueOf((float) value);
                // The animation continues from the Animatable's current velocity instead of
                // starting at rest.
                if (animatable.animateTo(target, AnimationSpecKt.tween(100, 0, EasingKt.getLinearEasing()),
                        animatable.getVelocity(), null, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when animateTo finishes without suspending and after resumption, so the
        // state always receives the settled value.
        state.setValue(animatable.getValue());
        return Unit.INSTANCE;
    }
}
