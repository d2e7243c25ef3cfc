/*
 * No-argument action that passes the held ScreenItem's id to a ValueChangeCallback. All four index
 * branches do the same thing, so the index does not change the result.
 */
package app.follow;

import kotlin.Unit;
import app.blessed.callbacks.ValueChangeCallback;
import app.follow.state.ScreenItem;
import kotlin.jvm.functions.Function0;

public final class LongArgInvoker implements Function0 {
    public final int index;
    public final ValueChangeCallback callback;
    public final ScreenItem item;

    public LongArgInvoker(ValueChangeCallback valueChangeCallback, ScreenItem screenItem, int i) {
        this.index = i;
        this.callback = valueChangeCallback;
        this.item = screenItem;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The id is read when the action runs, not when it is built, so the callback gets
                // the item's current id, null included.
                Long l = this.item.id;
                this.callback.invoke(l);
                break;
            case 1:
                Long l2 = this.item.id;
                this.callback.invoke(l2);
                break;
            case 2:
                Long l3 = this.item.id;
                this.callback.invoke(l3);
                break;
            default:
                Long l4 = this.item.id;
                this.callback.invoke(l4);
                break;
        }
        return Unit.INSTANCE;
    }
}
