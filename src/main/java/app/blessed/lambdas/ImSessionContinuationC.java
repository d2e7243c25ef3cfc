/*
 * Holds the suspended state of ImGateway.loadUserInfo; when resumed it stores the value in result,
 * sets the sign bit of labelFlags and re-enters loadUserInfo with null and itself.
 */
package app.blessed.lambdas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImSessionContinuationC extends y8.u2bd_2 {

    public ImSessionContinuationC(ImGateway imGateway, y8.u2bd_2 continuation2) {
        super(continuation2);
        this.owner = imGateway;
    }

    public Object result;
    public int labelFlags;
    public final ImGateway owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        Object loadUserInfo = this.owner.loadUserInfo(null, this);
        // Either branch returns the same object, so marker and value both pass up.
        return loadUserInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? loadUserInfo : loadUserInfo;
    }
}
