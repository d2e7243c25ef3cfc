package y8;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under u2bd_2; internal to Kotlin, so a thin subclass, not an alias. */
public abstract class u2bd_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public u2bd_2(Continuation<Object> completion) {
        super(completion);
    }
}
