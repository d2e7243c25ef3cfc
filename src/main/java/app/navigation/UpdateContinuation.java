/*
 * Resumption frame for refreshLiveDetail. invokeSuspend stores the result and re-enters that
 * method with placeholder arguments (0L and nulls) and itself, which carries the label and the
 * result. The id, name and viewModel fields are neither set nor read in this class.
 */
package app.navigation;

import continuation.Continuation2;

public final class UpdateContinuation extends Continuation2 {
    public long id;
    public String name;
    public UpcomingLiveViewModel viewModel;
    public Object result;
    public int label;
    public final UpcomingLiveViewModel owner;

    public UpdateContinuation (final UpcomingLiveViewModel upcomingLiveViewModel, final Continuation2 continuation) {
        super (continuation);
        this.owner = upcomingLiveViewModel;
    }

    @Override
    public final Object invokeSuspend (final Object o) {
        this.result = o;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshLiveDetail (0L, null, null, null, this);
    }
}
