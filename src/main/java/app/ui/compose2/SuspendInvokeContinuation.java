/*
 * Continuation that, when resumed, stores the value in result, sets the sign bit of label and
 * calls owner.suspendBody again with itself.
 */
package app.ui.compose2;

import android.content.Context;

public final class SuspendInvokeContinuation extends y8.u2bd_2 {
    public int label;
    public Object result;
    public final ContentLayout owner;
    public Context context;

    public SuspendInvokeContinuation(ContentLayout owner, y8.u2bd_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendBody(null, this);
    }
}
