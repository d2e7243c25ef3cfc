package y8;

import kotlin.coroutines.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under u2ca_2; internal to Kotlin, so a thin subclass, not an alias. */
public abstract class u2ca_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public u2ca_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * Redeclared so that Kotlin subclasses can override it as invokeSuspend(result: Any?) (the raw
     * result, as the compiled bodies read it); they suppress ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED and
     * ACCIDENTAL_OVERRIDE, since Kotlin also sees the Result-typed declaration of the same JVM method.
     */
    @Override
    public abstract Object invokeSuspend(Object result);
}
