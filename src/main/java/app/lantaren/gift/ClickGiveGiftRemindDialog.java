/*
 * Stateless marker subclass of u1d35_2 with one shared instance; every object of the class equals
 * every other and shares one constant hash.
 */
package app.lantaren.gift;

import z0.u1d35_2;

public final class ClickGiveGiftRemindDialog extends u1d35_2 {
    
    public static final ClickGiveGiftRemindDialog instance;

    static {
        instance = new ClickGiveGiftRemindDialog();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickGiveGiftRemindDialog;
    }

    @Override
    public final int hashCode() {
        return 694612400;
    }

    @Override
    public final String toString() {
        return "ClickGiveGiftRemindDialog";
    }
}
