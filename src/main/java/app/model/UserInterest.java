/*
 * Holds five long counters read from JSON under the keys in @SerializedName. equals, hashCode and
 * toString cover all five in declaration order. Getters exist for four of them, so amenCount is
 * reached only through toString or comparison.
 */
package app.model;

import app.util2.StringHashHelpers;
import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class UserInterest {

    @SerializedName("dayCount")
    private long dayCount;

    @SerializedName("prayerCount")
    private long prayerCount;

    @SerializedName("accrueStreakCount")
    private long accrueStreakCount;

    @SerializedName("likeCount")
    private long likeCount;

    @SerializedName("amenCount")
    private long amenCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInterest)) return false;

        UserInterest that = (UserInterest) other;

        if (dayCount != that.dayCount) return false;
        if (prayerCount != that.prayerCount) return false;
        if (accrueStreakCount != that.accrueStreakCount) return false;
        if (likeCount != that.likeCount) return false;
        if (amenCount != that.amenCount) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts as dayCount's hash times 31. The next three counters are folded
        // in by a helper given the multiplier 31, and amenCount's hash is added last with no
        // further multiply.
        int hash = Long.hashCode(dayCount) * 31;
        hash = StringHashHelpers.hashLong(hash, 31, prayerCount);
        hash = StringHashHelpers.hashLong(hash, 31, accrueStreakCount);
        hash = StringHashHelpers.hashLong(hash, 31, likeCount);

        return Long.hashCode(amenCount) + hash;
    }

    @Override
    public final String toString() {
        // The text is built across helpers and direct appends in field order. Each helper's
        // trailing label names the field whose value is appended next, so moving a step would
        // misplace a value.
        StringBuilder builder = StringAppendHelper.startLongBuilder(dayCount, "UserInterest(dayCount=", ", prayerCount=");
        builder.append(prayerCount);
        StringAppendHelper.appendLongTo(accrueStreakCount, ", accrueStreakCount=", ", likeCount=", builder);
        return StringAppendHelper.finishWithLong(amenCount, ", amenCount=", ")", builder.append(likeCount));
    }

    public final long getAccrueStreakCount() {
        return accrueStreakCount;
    }

    public final long getDayCount() {
        return dayCount;
    }

    public final long getLikeCount() {
        return likeCount;
    }

    public final long getPrayerCount() {
        return prayerCount;
    }
}
