/*
 * Suspending three-argument lambda that combines two Boolean flags with a logical AND. invoke
 * unboxes the first two arguments and builds a fresh instance bound to the third argument as its
 * continuation. It stores the flags on that instance and runs invokeSuspend, which returns the
 * boxed conjunction without suspending.
 */
package app.prayer.ui;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import y8.u2ca_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class BooleanAndSuspendLambda extends u2ca_2 implements Function3<Object, Object, Object, Object> {

    public boolean additionalError;

    public boolean firstError;

    public BooleanAndSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if the first two arguments are not Booleans, and
        // unboxing a null throws NullPointerException.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        // A new instance per call keeps each invocation's flags separate from the receiver's
        // fields.
        BooleanAndSuspendLambda booleanAndSuspendLambda = new BooleanAndSuspendLambda(3, (Continuation) obj3);
        booleanAndSuspendLambda.firstError = zBooleanValue;
        booleanAndSuspendLambda.additionalError = zBooleanValue2;
        return booleanAndSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.firstError;
        boolean z2 = this.additionalError;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        n1.u2bb_2.ʻˊ(obj);
        // true with false yields false; only true with true yields true.
        return Boolean.valueOf(z && z2);
    }
}
