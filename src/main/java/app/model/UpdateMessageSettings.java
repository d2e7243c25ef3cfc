/*
 * Immutable carrier of one int status, set at construction and serialized under the key
 * allowStrangerStatus. Equality, hashing and toString use that int alone.
 */
package app.model;

import app.util2.StringHashHelpers;
import com.google.gson.annotations.SerializedName;

public final class UpdateMessageSettings {

    @SerializedName("allowStrangerStatus")
    private final int allowStrangerStatus;

    /**
     * Any int is accepted unchanged; no range or code check is applied.
     */
    public UpdateMessageSettings(int allowStrangerStatus) {
        this.allowStrangerStatus = allowStrangerStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateMessageSettings)) return false;

        UpdateMessageSettings that = (UpdateMessageSettings) other;

        if (allowStrangerStatus != that.allowStrangerStatus) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a status of 2 hashes to 2.
        return Integer.hashCode(allowStrangerStatus);
    }

    @Override
    public final String toString() {
        return StringHashHelpers.concatIntStrings(allowStrangerStatus, "UpdateMessageSettings(allowStrangerStatus=", ")");
    }
}
