/*
 * Marker subclass of u2c6_2 with a shared instance built from null and mask 3; equality is by
 * class alone, and the hash is a fixed constant.
 */
package app.lantaren.gift;

import app.playback.u2c6_2;

public final class ClickGiftIcon extends u2c6_2 {
    
    public static final ClickGiftIcon instance;

    static {
        instance = new ClickGiftIcon(null, 3);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickGiftIcon;
    }

    @Override
    public final int hashCode() {
        return -739229206;
    }

    @Override
    public final String toString() {
        return "ClickGiftIcon";
    }

    public ClickGiftIcon(final Object argument, final int mask) {
        super(argument, mask);
    }
}
