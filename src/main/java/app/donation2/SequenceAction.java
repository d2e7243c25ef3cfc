/*
 * Zero-argument action that passes the stored barrage item to the first callback and then runs the
 * second one, returning Unit. Every branch of the switch does the same thing, so caseIndex does
 * not change the result. The order matters: the second callback sees whatever the first one
 * changed. If the first callback throws, the second never runs.
 */
package app.donation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.lantaren.LantaRenPickedBarrage;

public final class SequenceAction implements Function0 {

    public final Function1 first;
    public final LantaRenPickedBarrage arg;
    public final Function0 second;
    public final int caseIndex;

    /**
     * The case index is the last constructor argument, but it is assigned first.
     */
    public SequenceAction(Function1 callback, LantaRenPickedBarrage lantaRenPickedBarrage, Function0 actionCallback, int i) {
        this.caseIndex = i;
        this.first = callback;
        this.arg = lantaRenPickedBarrage;
        this.second = actionCallback;
    }

    @Override
    public final Object invoke() {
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
