/*
 * Immutable, Gson-mapped report made of a long id, a long userId and an int targetType, compared
 * and hashed over all three fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ReportCommentBrowsingHistory {
    @SerializedName("id")
    private final long id;
    @SerializedName("targetType")
    private final int targetType;
    @SerializedName("userId")
    private final long userId;

    /**
     * The parameters run id, userId, targetType, which differs from the field declaration order;
     * id and userId are both long, so swapping them compiles silently.
     */
    public ReportCommentBrowsingHistory(long id, long userId, int targetType) {
        this.id = id;
        this.userId = userId;
        this.targetType = targetType;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportCommentBrowsingHistory) {
                ReportCommentBrowsingHistory reportCommentBrowsingHistory = (ReportCommentBrowsingHistory) obj;
                // The checks run id, userId, then targetType and return false at the first
                // mismatch.
                if (this.id != reportCommentBrowsingHistory.id) {
                    return false;
                }
                if (this.userId != reportCommentBrowsingHistory.userId) {
                    return false;
                }
                return this.targetType == reportCommentBrowsingHistory.targetType;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds id, userId and targetType in that order with multiplier 31.
        return (((Long.hashCode(this.id) * 31) + Long.hashCode(this.userId)) * 31) + Integer.hashCode(this.targetType);
    }

    public final String toString() {
        return "ReportCommentBrowsingHistory(id=" + this.id + ", userId=" + this.userId + ", targetType=" + this.targetType + ')';
    }
}
