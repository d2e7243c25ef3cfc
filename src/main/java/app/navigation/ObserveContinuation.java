/*
 * Resumption frame for UpcomingLiveDetailViewModel.observe. invokeSuspend saves the result, marks
 * the label and calls observe again with a null first argument and itself as the continuation.
 */
package app.navigation;

import continuation.Continuation2;

public final class ObserveContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final UpcomingLiveDetailViewModel owner;

    public ObserveContinuation (final UpcomingLiveDetailViewModel viewModel, final Continuation2 continuation) {
        super (continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend (final Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.observe (null, this);
    }
}
