/*
 * Resume state for LineUpViewModel.handleInviteResult, keeping requestId across suspension.
 */
package anchor.mute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveState extends ContinuationImpl {
    public final LineUpViewModel owner;
    public String requestId;
    public Object result;
    public int label;

    public SaveState(LineUpViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // On resumption the result is stored, label's sign bit is set, and handleInviteResult is
        // re-entered with null and this object.
        return owner.handleInviteResult(null, this);
    }
}
