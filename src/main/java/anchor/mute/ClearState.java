package anchor.mute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the static LineUpViewModel.handleLineUpChanged. viewModel keeps its reference
 * across suspension, and re-entry passes null.
 */
public final class ClearState extends ContinuationImpl {
    public final LineUpViewModel owner;
    public LineUpViewModel viewModel;
    public Object result;
    public int label;

    public ClearState(LineUpViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return LineUpViewModel.handleLineUpChanged(owner, null, this);
    }
}
