/*
 * Immutable, Gson-mapped report carrying readingSeconds and a timestamp, both longs, with value
 * equality and hashing over both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ReportBibleReadTime {
    @SerializedName("readingSeconds")
    private final long readingSeconds;
    @SerializedName("timestamp")
    private final long timestamp;

    /**
     * Both parameters are long, so swapping readingSeconds and timestamp still compiles. No units
     * or ranges are checked.
     */
    public ReportBibleReadTime(long readingSeconds, long timestamp) {
        this.readingSeconds = readingSeconds;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportBibleReadTime) {
                ReportBibleReadTime reportBibleReadTime = (ReportBibleReadTime) obj;
                if (this.readingSeconds != reportBibleReadTime.readingSeconds) {
                    return false;
                }
                return this.timestamp == reportBibleReadTime.timestamp;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines readingSeconds and timestamp with multiplier 31, over the same fields equals
        // compares.
        return (Long.hashCode(this.readingSeconds) * 31) + Long.hashCode(this.timestamp);
    }

    public final String toString() {
        return "ReportBibleReadTime(readingSeconds=" + this.readingSeconds + ", timestamp=" + this.timestamp + ')';
    }
}
