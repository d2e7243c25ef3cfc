/*
 * Stateless marker subclass of u1d35_2 with one shared instance; equals accepts any object of this
 * class, and hashCode returns a constant to match.
 */
package app.lantaren.gift;

import z0.u1d35_2;

public final class ClickFreeGiftCountdownDialog extends u1d35_2 {
    
    public static final ClickFreeGiftCountdownDialog instance;

    static {
        instance = new ClickFreeGiftCountdownDialog();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickFreeGiftCountdownDialog;
    }

    @Override
    public final int hashCode() {
        return 1152712123;
    }

    @Override
    public final String toString() {
        return "ClickFreeGiftCountdownDialog";
    }
}
