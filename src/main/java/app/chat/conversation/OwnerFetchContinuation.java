/*
 * Suspension frame for RelationController.ʻʻ: resuming stores the result, marks the frame as
 * resumed through the label's sign bit and calls ʻʻ again with null and this frame, returning
 * whatever that call returns.
 */
package app.chat.conversation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RelationController owner;

    public OwnerFetchContinuation(RelationController chatFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ʻʻ(null, this);
    }
}
