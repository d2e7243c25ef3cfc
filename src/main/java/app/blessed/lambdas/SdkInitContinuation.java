/*
 * Resumption state for ImGateway.initSdk. On resume, invokeSuspend stores the incoming value in
 * result and sets the sign bit of label. It then calls initSdk on the owning gateway with null,
 * zero and this continuation, and returns that call's outcome.
 */
package app.blessed.lambdas;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkInitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ImGateway owner;

    public SdkInitContinuation(ImGateway imGateway, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imGateway;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.initSdk(null, 0, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : outcome;
    }
}
