/*
 * Gson-mapped holder of a userId and an int officialStatus, exposed through getters and compared
 * by value over both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class UserExtraInfo {
    @SerializedName("officialStatus")
    private int officialStatus;
    @SerializedName("userId")
    private long userId;

    public final int getOfficialStatus() {
        return this.officialStatus;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserExtraInfo) {
                UserExtraInfo userExtraInfo = (UserExtraInfo) obj;
                // userId is compared first, and officialStatus decides the result only when the
                // ids match.
                if (this.userId != userExtraInfo.userId) {
                    return false;
                }
                return this.officialStatus == userExtraInfo.officialStatus;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (Long.hashCode(this.userId) * 31) + Integer.hashCode(this.officialStatus);
    }

    public final String toString() {
        return "UserExtraInfo(userId=" + this.userId + ", officialStatus=" + this.officialStatus + ')';
    }
}
