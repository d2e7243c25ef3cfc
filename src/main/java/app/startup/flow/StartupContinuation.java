package app.startup.flow;

import amen.blessed.app.startup.internal.StartupActivity;

import app.continuation.Continuation2;

public final class StartupContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StartupActivity activity;

    public StartupContinuation(StartupActivity startupActivity, Continuation2 continuation) {
        super(continuation);
        this.activity = startupActivity;
    }

    @Override // app.continuation.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so finishAfterDelay continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.activity.finishAfterDelay(this);
    }
}
