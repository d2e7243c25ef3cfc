/*
 * Resumes MessagesViewModel.refreshSettings: invokeSuspend saves the resumed result in state, sets
 * the sign bit of flag to mark a resume, and returns whatever refreshSettings yields without
 * wrapping it.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerContinuation extends ContinuationImpl {
    public int flag;
    public Object state;
    public final MessagesViewModel manager;

    public ManagerContinuation(MessagesViewModel mgr, ContinuationImpl continuation) {
        super(continuation);
        this.manager = mgr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.flag |= Integer.MIN_VALUE;
        return this.manager.refreshSettings(this);
    }
}
