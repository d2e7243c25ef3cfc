/*
 * Gson-mapped response holding a status flag, a timestamp and a userId, with read-only getters.
 * Value equality and hashing cover all three fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class BibleResponse {
    /**
     * There is no constructor or setter, so Gson fills these private fields by reflection; a key
     * missing from the JSON leaves the field at false or 0.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("userId")
    private long userId;

    public final long getUserId() {
        return this.userId;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BibleResponse) {
                BibleResponse bibleResponse = (BibleResponse) obj;
                // Fields are compared in the order userId, status, timestamp, and the first
                // mismatch returns false.
                if (this.userId != bibleResponse.userId) {
                    return false;
                }
                if (this.status != bibleResponse.status) {
                    return false;
                }
                return this.timestamp == bibleResponse.timestamp;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds userId, status and timestamp in that order with multiplier 31, over the same
        // fields equals compares, so equal objects hash equal.
        return (((Long.hashCode(this.userId) * 31) + Boolean.hashCode(this.status)) * 31) + Long.hashCode(this.timestamp);
    }

    public final String toString() {
        return "BibleResponse(userId=" + this.userId + ", status=" + this.status + ", timestamp=" + this.timestamp + ')';
    }
}
