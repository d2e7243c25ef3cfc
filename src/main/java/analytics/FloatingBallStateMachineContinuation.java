/*
 * Suspension state for the static AnalyticsViewModel.pollSessions. Its count, flag, key, index and
 * step fields keep values across suspensions. Resuming calls pollSessions with the owner and this
 * object.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatingBallStateMachineContinuation extends ContinuationImpl {
    public int count;
    public int flag;
    public String key;
    public int index;
    public int step;
    public Object result;
    public int label;
    public final AnalyticsViewModel owner;

    public FloatingBallStateMachineContinuation(AnalyticsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as being resumed
        this.label |= 0x80000000;
        // pollSessions is static, so the owner is passed explicitly as the first argument.
        return AnalyticsViewModel.pollSessions(this.owner, null, this);
    }
}
