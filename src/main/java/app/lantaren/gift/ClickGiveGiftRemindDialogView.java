/*
 * Stateless marker subclass of u2bb_2 with one shared instance and class-based equality; its
 * toString text matches that of ClickGiveGiftRemindDialog, yet the two never compare equal.
 */
package app.lantaren.gift;

import u2bb.u2bb_2;

public final class ClickGiveGiftRemindDialogView extends u2bb_2 {
    
    public static final ClickGiveGiftRemindDialogView instance;

    static {
        instance = new ClickGiveGiftRemindDialogView();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickGiveGiftRemindDialogView;
    }

    @Override
    public final int hashCode() {
        return -905661057;
    }

    @Override
    public final String toString() {
        return "ClickGiveGiftRemindDialog";
    }
}
