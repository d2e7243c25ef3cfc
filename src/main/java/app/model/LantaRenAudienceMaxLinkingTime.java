/*
 * Wraps one start time read from JSON under startTime. Equality, hashing and the getter all rest
 * on that single long.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class LantaRenAudienceMaxLinkingTime {

    @SerializedName("startTime")
    private long startTime;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LantaRenAudienceMaxLinkingTime)) return false;

        LantaRenAudienceMaxLinkingTime that = (LantaRenAudienceMaxLinkingTime) other;

        if (startTime != that.startTime) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low 32, so a start time of 5 hashes to 5.
        return Long.hashCode(startTime);
    }

    @Override
    public final String toString() {
        return StringBuilderKt.concatWithLong(startTime, "LantaRenAudienceMaxLinkingTime(startTime=", ")");
    }

    public final long getStartTime() {
        return startTime;
    }
}
