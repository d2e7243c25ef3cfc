/*
 * Resume state for LineUpViewModel.sendInviteResponse, keeping requestId across suspension.
 */
package anchor.mute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshState extends ContinuationImpl {
    public final LineUpViewModel owner;
    public String requestId;
    public Object result;
    public int label;

    public RefreshState(LineUpViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-entry stores the result, sets the sign bit on label, and calls sendInviteResponse
        // with null and this object.
        return owner.sendInviteResponse(null, this);
    }
}
