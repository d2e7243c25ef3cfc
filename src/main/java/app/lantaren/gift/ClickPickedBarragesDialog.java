/*
 * Stateless marker subclass of u1d35_2 with one shared instance; equals matches on class only, and
 * hashCode returns a constant so equal objects hash alike.
 */
package app.lantaren.gift;

import z0.u1d35_2;

public final class ClickPickedBarragesDialog extends u1d35_2 {
    
    public static final ClickPickedBarragesDialog instance;

    static {
        instance = new ClickPickedBarragesDialog();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickPickedBarragesDialog;
    }

    @Override
    public final int hashCode() {
        return 781088477;
    }

    @Override
    public final String toString() {
        return "ClickPickedBarragesDialog";
    }
}
