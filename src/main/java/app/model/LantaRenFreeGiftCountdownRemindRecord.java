/*
 * Immutable record of a single long count, set in the constructor and written or read under the
 * JSON key times. Equality, hashing, toString and the getter all use that one value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LantaRenFreeGiftCountdownRemindRecord {

    @SerializedName("times")
    private final long times;

    public LantaRenFreeGiftCountdownRemindRecord(long times) {
        this.times = times;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenFreeGiftCountdownRemindRecord)) return false;

        LantaRenFreeGiftCountdownRemindRecord that = (LantaRenFreeGiftCountdownRemindRecord) other;

        if (times != that.times) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For a non-negative count below 2^31 the upper half is zero, so Long.hashCode returns the
        // count itself: 3 hashes to 3.
        return Long.hashCode(times);
    }

    @Override
    public final String toString() {
        return StringBuilderKt.concatWithLong(times, "LantaRenFreeGiftCountdownRemindRecord(times=", ")");
    }

    public final long getTimes() {
        return times;
    }
}
