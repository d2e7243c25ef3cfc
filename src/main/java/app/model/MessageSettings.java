/*
 * Gson-mapped wrapper around one int, allowStrangerStatus, with a getter and value equality on
 * that int.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class MessageSettings {
    /**
     * No constructor or setter assigns this field; Gson sets it from the JSON, and it stays 0 when
     * the key is absent.
     */
    @SerializedName("allowStrangerStatus")
    private int allowStrangerStatus;

    public final int getAllowStrangerStatus() {
        return this.allowStrangerStatus;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MessageSettings) && this.allowStrangerStatus == ((MessageSettings) obj).allowStrangerStatus;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.allowStrangerStatus);
    }

    public final String toString() {
        return "MessageSettings(allowStrangerStatus=" + this.allowStrangerStatus + ')';
    }
}
