/*
 * Resumption frame for UpcomingLiveViewModel.processResult. On resume it records the result and
 * calls processResult again with null arguments and itself, which carries the saved label and
 * result. The applier field is not touched in this class.
 */
package app.navigation;

import continuation.Continuation2;

public final class LoadContinuation extends Continuation2 {
    public Object applier;
    public Object result;
    public int label;
    public final UpcomingLiveViewModel owner;

    public LoadContinuation (final UpcomingLiveViewModel upcomingLiveViewModel, final Continuation2 continuation) {
        super (continuation);
        this.owner = upcomingLiveViewModel;
    }

    @Override
    public final Object invokeSuspend (final Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processResult (null, null, this);
    }
}
