/*
 * No-argument action that passes the held ScreenItem and a string to a CallbackDispatcher. Both
 * index branches make the same call.
 */
package app.follow;

import kotlin.Unit;
import app.dispatch8.CallbackDispatcher;
import app.follow.state.ScreenItem;
import kotlin.jvm.functions.Function0;

public final class StringArgInvoker implements Function0 {
    public final int index;
    public final CallbackDispatcher dispatcher;
    public final ScreenItem item;
    public final String argument;

    /**
     * The string is fixed when the action is built; only fields read inside the item can differ
     * from one invoke to the next.
     */
    public StringArgInvoker(CallbackDispatcher callbackDispatcher, ScreenItem screenItem, String str, int i) {
        this.index = i;
        this.dispatcher = callbackDispatcher;
        this.item = screenItem;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ScreenItem screenItem = this.item;
                String str = this.argument;
                this.dispatcher.invoke(screenItem, str);
                break;
            default:
                ScreenItem screenItem2 = this.item;
                String str2 = this.argument;
                this.dispatcher.invoke(screenItem2, str2);
                break;
        }
        return Unit.INSTANCE;
    }
}
