/*
 * An item that holds a show delay and a countdown time as public final longs. Equality and hashing
 * consider only those two fields.
 */
package app.model;

import app.item.BaseItem;
import app.text.StringAppendHelper;

public final class LimitedTimeOffer extends BaseItem {

    public final long showDelayTime;

    public final long countdownTime;

    public LimitedTimeOffer(long showDelayTime, long countdownTime) {
        // Passes the fixed values 3 and 3 to the BaseItem constructor. equals and hashCode below
        // do not consult anything held by BaseItem.
        super(3, 3);
        this.showDelayTime = showDelayTime;
        this.countdownTime = countdownTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LimitedTimeOffer)) return false;

        LimitedTimeOffer that = (LimitedTimeOffer) other;

        if (showDelayTime != that.showDelayTime) return false;
        if (countdownTime != that.countdownTime) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A delay of 1000 and a countdown of 60000 hash to 1000 * 31 + 60000 = 91000.
        int result = Long.hashCode(this.showDelayTime);
        result = result * 31 + Long.hashCode(this.countdownTime);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringAppendHelper.startLongBuilder(showDelayTime,
                "LimitedTimeOffer(showDelayTime=", ", countdownTime=");
        return StringAppendHelper.closeWithLong(countdownTime, ")", builder);
    }
}
