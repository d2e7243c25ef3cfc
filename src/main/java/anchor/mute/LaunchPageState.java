/*
 * Resume state for the static LineUpViewModel.sendInvite, keeping audienceId and requestId across
 * suspension.
 */
package anchor.mute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchPageState extends ContinuationImpl {
    public final LineUpViewModel owner;
    public String audienceId;
    public String requestId;
    public Object result;
    public int label;

    public LaunchPageState(LineUpViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-entry passes null for both strings and this object as the continuation, so its saved
        // fields and label carry the state.
        return LineUpViewModel.sendInvite(owner, null, null, this);
    }
}
