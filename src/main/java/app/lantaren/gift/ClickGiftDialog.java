/*
 * Subclass of u2c6_2 whose constructor passes argument and mask straight through.
 */
package app.lantaren.gift;

import app.playback.u2c6_2;

public final class ClickGiftDialog extends u2c6_2 {

    public ClickGiftDialog(final Object argument, final int mask) {
        super(argument, mask);
    }
}
