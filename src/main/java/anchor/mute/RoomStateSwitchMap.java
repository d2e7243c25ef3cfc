/*
 * Builds an int table that maps InviteTakeSeatResult ordinals to the case labels 1, 2 and 3, once,
 * when the class is initialized.
 */
package anchor.mute;

import app.cybeza.InviteTakeSeatResult;

public abstract class RoomStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to switch case labels.
    static {
        // The table is sized by the enum's current value count, and any ordinal not assigned below
        // stays 0.
        int[] mapping = new int[InviteTakeSeatResult.values().length];
        // Each NoSuchFieldError catch lets initialization continue if the referenced enum constant
        // is missing at runtime.
        try {
            InviteTakeSeatResult state = InviteTakeSeatResult.Accept;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InviteTakeSeatResult state = InviteTakeSeatResult.Accept;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InviteTakeSeatResult state = InviteTakeSeatResult.Accept;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
