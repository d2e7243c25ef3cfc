/*
 * Event marker with one shared instance, built by passing null and mask 3 to the u2c6_2
 * constructor.
 */
package app.lantaren.gift;

import app.playback.u2c6_2;

public final class ClickDonationGoalRemindDialog extends u2c6_2 {
    
    public static final ClickDonationGoalRemindDialog instance;

    static {
        instance = new ClickDonationGoalRemindDialog(null, 3);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Any two objects of this class are equal, matching the fixed hashCode, so newly built
        // instances behave like the shared one.
        return other instanceof ClickDonationGoalRemindDialog;
    }

    @Override
    public final int hashCode() {
        return 566773555;
    }

    @Override
    public final String toString() {
        return "ClickDonationGoalRemindDialog";
    }

    public ClickDonationGoalRemindDialog(final Object argument, final int mask) {
        super(argument, mask);
    }
}
