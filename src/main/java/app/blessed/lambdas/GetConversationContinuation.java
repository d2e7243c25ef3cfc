/*
 * Continuation for a suspending call to ImGateway.queryFriendList. When the awaited value arrives,
 * invokeSuspend stores it in result, marks label and calls queryFriendList again with this object,
 * so the call can pick up its saved state.
 */
package app.blessed.lambdas;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetConversationContinuation extends y8.u2bd_2 {
    public Object result;
    public int label;

    public final ImGateway particleLayer;

    public GetConversationContinuation(ImGateway imGateway, y8.u2bd_2 continuation2) {
        super(continuation2);
        this.particleLayer = imGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enter the suspend function; wrap its value unless it suspended again.
        Object outcome = this.particleLayer.queryFriendList(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return outcome;
    }
}
