/*
 * Immutable four-part duration of days, hours, minutes and seconds, compared field by field;
 * equals, hashCode and toString all read the same four longs, so equal values always hash alike.
 */
package app.barrage.ui;

import app.util2.StringHashHelpers;
import u1d4eu640.u2be_2;

public final class FreeGiftCountdownTime {
    
    /**
     * No range is checked: hours above 23, or negative parts, are stored as given.
     */
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    
    public FreeGiftCountdownTime(long days, long hours, long minutes, long seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreeGiftCountdownTime)) {
            return false;
        }
        final FreeGiftCountdownTime freeGiftCountdownTime = (FreeGiftCountdownTime)other;
        if (this.days != freeGiftCountdownTime.days) {
            return false;
        }
        if (this.hours != freeGiftCountdownTime.hours) {
            return false;
        }
        if (this.minutes != freeGiftCountdownTime.minutes) {
            return false;
        }
        return this.seconds == freeGiftCountdownTime.seconds;
    }

    @Override
    public final int hashCode() {
        // The hash of days times 31 is folded with hours and then minutes through
        // StringHashHelpers.hashLong at factor 31; the hash of seconds is added last without
        // scaling.
        int i = StringHashHelpers.hashLong(StringHashHelpers.hashLong(Long.hashCode(this.days) * 31, 31, this.hours), 31, this.minutes);
        return Long.hashCode(this.seconds) + i;
    }

    @Override
    public final String toString() {
        // The text is built from the literal labels handed to the u2be_2 helpers, with each field
        // in declaration order.
        final StringBuilder sb = u2be_2.ˑ(this.days, "FreeGiftCountdownTime(days=", ", hours=");
        sb.append(this.hours);
        u2be_2.ᵔ(this.minutes, ", minutes=", ", seconds=", sb);
        return u2be_2.ˈ(this.seconds, ")", sb);
    }
}
