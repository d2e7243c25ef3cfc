/*
 * Marker subclass of u2c6_2 with one shared instance made from null and mask 3; all instances are
 * equal by class and share a constant hash.
 */
package app.lantaren.gift;

import app.playback.u2c6_2;

public final class DonationGoalDialog extends u2c6_2 {
    
    public static final DonationGoalDialog instance;

    static {
        instance = new DonationGoalDialog(null, 3);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DonationGoalDialog;
    }

    @Override
    public final int hashCode() {
        return -609802092;
    }

    @Override
    public final String toString() {
        return "DonationGoalDialog";
    }

    public DonationGoalDialog(final Object argument, final int mask) {
        super(argument, mask);
    }
}
