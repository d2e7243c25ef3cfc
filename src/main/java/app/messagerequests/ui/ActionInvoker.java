/*
 * Zero-argument action that applies a stored one-argument function to a stored ReportReason and
 * returns Unit.
 */
package app.messagerequests.ui;

import requeststate.ReportReason;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int mode;
    public final Function1 action;
    public final ReportReason argument;

    public ActionInvoker(Function1 callback, ReportReason conversationConfig, int i) {
        this.mode = i;
        this.action = callback;
        this.argument = conversationConfig;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Both modes do the same thing, so the mode value does not change the result, and
                // any exception from the action reaches the caller.
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
