/*
 * Stateless marker subclass of u2bb_2 with a shared instance; it prints as ClickQuickGiftIcon, the
 * same text as that class, but equals still tells the two apart.
 */
package app.lantaren.gift;

import u2bb.u2bb_2;

public final class ClickQuickGiftIconView extends u2bb_2 {
    
    public static final ClickQuickGiftIconView instance;

    static {
        instance = new ClickQuickGiftIconView();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickQuickGiftIconView;
    }

    @Override
    public final int hashCode() {
        return -1912211547;
    }

    @Override
    public final String toString() {
        return "ClickQuickGiftIcon";
    }
}
