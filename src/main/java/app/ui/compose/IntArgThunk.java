/*
 * Binds an int to a one-argument callback so it can be fired later with no arguments. invoke boxes
 * the stored value, passes it to the callback and returns Unit.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntArgThunk implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final int value;

    /**
     * The arguments come in the order value, mode, callback, even though the fields are assigned
     * mode first. For example, new IntArgThunk(3, 0, cb) later calls cb with 3.
     */
    public IntArgThunk(int i, int i2, Function1 callback) {
        this.mode = i2;
        this.callback = callback;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, including the default for modes above 4 or below 0, so
        // the mode never changes the outcome.
        switch (this.mode) {
            case 0:
                Function1 callback = this.callback;
                int i = this.value;
                callback.invoke(Integer.valueOf(i));
                break;
            case 1:
                Function1 callback2 = this.callback;
                int i2 = this.value;
                callback2.invoke(Integer.valueOf(i2));
                break;
            case 2:
                Function1 callback3 = this.callback;
                int i3 = this.value;
                callback3.invoke(Integer.valueOf(i3));
                break;
            case 3:
                Function1 callback4 = this.callback;
                int i4 = this.value;
                callback4.invoke(Integer.valueOf(i4));
                break;
            case 4:
                Function1 callback5 = this.callback;
                int i5 = this.value;
                callback5.invoke(Integer.valueOf(i5));
                break;
            default:
                Function1 callback6 = this.callback;
                int i6 = this.value;
                callback6.invoke(Integer.valueOf(i6));
                break;
        }
        return Unit.INSTANCE;
    }
}
