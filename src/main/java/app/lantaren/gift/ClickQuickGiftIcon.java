/*
 * Stateless marker subclass of u1d35_2 with one shared instance; all objects of the class are
 * equal, and hashCode returns one constant.
 */
package app.lantaren.gift;

import z0.u1d35_2;

public final class ClickQuickGiftIcon extends u1d35_2 {
    
    public static final ClickQuickGiftIcon instance;

    static {
        instance = new ClickQuickGiftIcon();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickQuickGiftIcon;
    }

    @Override
    public final int hashCode() {
        return -13655916;
    }

    @Override
    public final String toString() {
        return "ClickQuickGiftIcon";
    }
}
