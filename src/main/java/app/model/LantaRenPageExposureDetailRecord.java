/*
 * Immutable per-user record that pairs a user id with a count, stored under the JSON keys userId
 * and times. A count changes only by building a new instance through withTimes, never by mutation.
 * Equality and hashing cover both fields.
 */
package app.model;

import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class LantaRenPageExposureDetailRecord {

    @SerializedName("userId")
    private final long userId;

    @SerializedName("times")
    private final long times;

    public LantaRenPageExposureDetailRecord(long userId, long times) {
        this.userId = userId;
        this.times = times;
    }

    /**
     * Copies the user id from self and takes the new count, leaving self unchanged. self must be
     * non-null, since its field is read directly.
     */
    public static LantaRenPageExposureDetailRecord withTimes(LantaRenPageExposureDetailRecord self, long times) {
        return new LantaRenPageExposureDetailRecord(self.userId, times);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenPageExposureDetailRecord)) return false;

        LantaRenPageExposureDetailRecord that = (LantaRenPageExposureDetailRecord) other;

        if (userId != that.userId) return false;
        if (times != that.times) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Id first, then count: userId 2 with times 3 hashes to 2 * 31 + 3 = 65.
        int hash = Long.hashCode(userId);
        hash = hash * 31 + Long.hashCode(times);

        return hash;
    }

    @Override
    public final String toString() {
        return StringAppendHelper.closeWithLong(
                times,
                ")",
                StringAppendHelper.startLongBuilder(userId, "LantaRenPageExposureDetailRecord(userId=", ", times=")
        );
    }

    public final long getTimes() {
        return times;
    }

    public final long getUserId() {
        return userId;
    }
}
