package app.donation2;

import functions.ActionCallback;
import functions.Callback;
import core.Unit;
import app.lantaren.LantaRenPickedBarrage;

/**
 * Runs first with arg, then second, and returns Unit.
 */
public final class SequenceAction implements ActionCallback {

    public final Callback first;
    public final LantaRenPickedBarrage arg;
    public final ActionCallback second;
    public final int caseIndex;

    public SequenceAction(Callback callback, LantaRenPickedBarrage lantaRenPickedBarrage, ActionCallback actionCallback, int i) {
        this.caseIndex = i;
        this.first = callback;
        this.arg = lantaRenPickedBarrage;
        this.second = actionCallback;
    }

    @Override
    public final Object invoke() {
        // Every case runs the same two calls, so caseIndex does not change behaviour. first always
        // runs before second. If first throws, second is not run.
        switch (this.caseIndex) {
            case 0:
                this.first.invoke(this.arg);
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke(this.arg);
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke(this.arg);
                this.second.invoke();
                return Unit.INSTANCE;
            case 3:
                this.first.invoke(this.arg);
                this.second.invoke();
                return Unit.INSTANCE;
            case 4:
                this.first.invoke(this.arg);
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke(this.arg);
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
