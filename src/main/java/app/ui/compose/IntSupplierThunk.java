package app.ui.compose;

import functions.ActionCallback;
import runtime.AnimateStarter;

/**
 * Reads the starter's current value on every call. Mode 1 returns it negated and every other mode
 * returns it unchanged.
 */
public final class IntSupplierThunk implements ActionCallback {
    public final int mode;
    public final AnimateStarter source;

    public IntSupplierThunk(int i, AnimateStarter starter) {
        this.mode = i;
        this.source = starter;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (this.mode) {
            case 0:
                AnimateStarter starter = this.source;
                return starter.currentValue();
            case 1:
                AnimateStarter starter4 = this.source;
                // Negating Integer.MIN_VALUE overflows back to Integer.MIN_VALUE.
                return Integer.valueOf(-starter4.currentValue());
            case 2:
                AnimateStarter starter3 = this.source;
                return starter3.currentValue();
            default:
                AnimateStarter starter2 = this.source;
                n = starter2.currentValue();
                break;
        }
        return n;
    }
}
