/*
 * Resumes BlessingController.refreshData: invokeSuspend saves the resumed result in state, sets
 * the sign bit of flag to mark the resume, and returns refreshData's result directly, including a
 * suspended marker.
 */
package app.ads;

import app.dispatch2.BlessingController;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public int flag;
    public Object state;
    public final BlessingController repository;

    public SessionContinuation(BlessingController repo, Continuation continuation) {
        super(continuation);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.flag |= Integer.MIN_VALUE;
        return this.repository.refreshData(this);
    }
}
