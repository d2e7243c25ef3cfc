/*
 * Resumption state for ImGateway.getLoginStatus. On resume, invokeSuspend stores the incoming
 * value in result and sets the sign bit of label. It then calls getLoginStatus on the owning
 * gateway with two nulls and this continuation, and returns that call's outcome.
 */
package app.blessed.lambdas;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ImGateway owner;

    public LoginStatusContinuation(ImGateway imGateway, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imGateway;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.getLoginStatus(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : outcome;
    }
}
