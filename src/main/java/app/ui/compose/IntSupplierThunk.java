/*
 * Reads the current value of a MutableIntState on each invocation and returns it boxed, or negated
 * in mode 1.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class IntSupplierThunk implements Function0 {
    public final int mode;
    public final MutableIntState source;

    public IntSupplierThunk(int i, MutableIntState starter) {
        this.mode = i;
        this.source = starter;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (this.mode) {
            case 0:
                MutableIntState starter = this.source;
                return starter.getIntValue();
            case 1:
                MutableIntState starter4 = this.source;
                // For a state holding 12, mode 1 yields -12 and every other mode yields 12; the
                // value is read fresh on each call, not captured.
                return Integer.valueOf(-starter4.getIntValue());
            case 2:
                MutableIntState starter3 = this.source;
                return starter3.getIntValue();
            default:
                MutableIntState starter2 = this.source;
                n = starter2.getIntValue();
                break;
        }
        return n;
    }
}
