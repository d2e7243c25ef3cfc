package app.donation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.lantaren.Titled;

/**
 * Zero-argument action that passes the stored titled item to the one-argument callback and returns
 * Unit. Both branches are identical, so any caseIndex gives the same call.
 */
public final class SingleInvoke implements Function0 {

    public final Function1 action;
    public final Titled arg;
    public final int caseIndex;

    public SingleInvoke(Function1 callback, Titled titled, int i) {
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
