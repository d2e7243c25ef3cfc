package app.donation2;

import functions.ActionCallback;
import functions.Callback;
import core.Unit;
import app.lantaren.Titled;

/**
 * Passes arg to action and returns Unit. Both branches do the same, so caseIndex does not change
 * the result.
 */
public final class SingleInvoke implements ActionCallback {

    public final Callback action;
    public final Titled arg;
    public final int caseIndex;

    public SingleInvoke(Callback callback, Titled titled, int i) {
        this.caseIndex = i;
        this.action = callback;
        this.arg = titled;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.action.invoke(this.arg);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.arg);
                return Unit.INSTANCE;
        }
    }
}
