/*
 * A no-argument callback that applies a stored one-argument action to a stored LineUpWaitingUser;
 * both mode branches make the same call, so every mode behaves alike.
 */
package app.chat;

import app.lantaren.LineUpWaitingUser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InvokeCallback implements Function0 {
    public final int mode;
    public final Function1 action;
    public final LineUpWaitingUser roomState;

    public InvokeCallback(Function1 action, LineUpWaitingUser roomState, int mode) {
        this.mode = mode;
        this.action = action;
        this.roomState = roomState;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // Whatever action returns is dropped, and Unit is returned in its place.
                this.action.invoke(this.roomState);
                break;
            }
            default: {
                this.action.invoke(this.roomState);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
