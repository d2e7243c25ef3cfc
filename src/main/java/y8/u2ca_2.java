package y8;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under u2ca_2; internal to Kotlin, so a thin subclass, not an alias. */
public abstract class u2ca_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public u2ca_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
