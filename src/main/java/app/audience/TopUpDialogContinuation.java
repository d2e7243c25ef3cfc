/*
 * Resumption frame for AudienceViewModel.handleJoinResult. On resume it stores the incoming result
 * and re-enters that static method with null for the middle argument and itself as the
 * continuation, which carries the label and the result.
 */
package app.audience;

import continuation.Continuation2;
import kotlin.coroutines.Continuation;

public final class TopUpDialogContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AudienceViewModel owner;

    public TopUpDialogContinuation (final AudienceViewModel owner, final Continuation completion) {
        super (completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend (final Object o) {
        this.result = o;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return AudienceViewModel.handleJoinResult (this.owner, null, this);
    }
}
