/*
 * Immutable, Gson-mapped pair of ad counters, impressions and clicks, with getters, a mask-driven
 * copy$default and value equality over both counters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class UserAdTimesRecord {
    @SerializedName("totalAdClick")
    private final int totalAdClick;
    @SerializedName("totalAdImpression")
    private final int totalAdImpression;

    /**
     * The parameters run impressions, then clicks, which is the reverse of the field declaration
     * order, and both are int, so swapped arguments compile.
     */
    public UserAdTimesRecord(int totalAdImpression, int totalAdClick) {
        this.totalAdImpression = totalAdImpression;
        this.totalAdClick = totalAdClick;
    }

    public final int getTotalAdImpression() {
        return this.totalAdImpression;
    }

    public final int getTotalAdClick() {
        return this.totalAdClick;
    }

    // Bit 0 of the mask keeps the current impression count, bit 1 the current click count.
    public static UserAdTimesRecord copy$default(UserAdTimesRecord obj, int totalAdImpression, int totalAdClick, int mask) {
        if ((mask & 1) != 0) {
            totalAdImpression = obj.totalAdImpression;
        }
        if ((mask & 2) != 0) {
            totalAdClick = obj.totalAdClick;
        }
        // For example, copy$default(r, 0, 5, 1) keeps r's impression count and sets clicks to 5,
        // while mask 3 reproduces r.
        return new UserAdTimesRecord(totalAdImpression, totalAdClick);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserAdTimesRecord) {
                UserAdTimesRecord userAdTimesRecord = (UserAdTimesRecord) obj;
                // Impressions are compared before clicks, and both counts must match for equality.
                if (this.totalAdImpression != userAdTimesRecord.totalAdImpression) {
                    return false;
                }
                return this.totalAdClick == userAdTimesRecord.totalAdClick;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds impressions, then clicks, with multiplier 31, following the constructor
        // order rather than the field order.
        return (Integer.hashCode(this.totalAdImpression) * 31) + Integer.hashCode(this.totalAdClick);
    }

    public final String toString() {
        return "UserAdTimesRecord(totalAdImpression=" + this.totalAdImpression + ", totalAdClick=" + this.totalAdClick + ')';
    }
}
