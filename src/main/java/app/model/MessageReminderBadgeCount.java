/*
 * Gson-mapped holder of three long badge counters, for replies, likes and followers, exposed
 * through getters. Equality, hashing and toString cover all three counters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class MessageReminderBadgeCount {
    /**
     * The fields are non-final and have no setters, so Gson writes them by reflection; any counter
     * absent from the JSON stays 0.
     */
    @SerializedName("replyBadgeCount")
    private long replyBadgeCount;
    @SerializedName("likeBadgeCount")
    private long likeBadgeCount;
    @SerializedName("followerBadgeCount")
    private long followerBadgeCount;

    public final long getReplyBadgeCount() {
        return this.replyBadgeCount;
    }

    public final long getLikeBadgeCount() {
        return this.likeBadgeCount;
    }

    public final long getFollowerBadgeCount() {
        return this.followerBadgeCount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageReminderBadgeCount) {
                MessageReminderBadgeCount messageReminderBadgeCount = (MessageReminderBadgeCount) obj;
                // The nested checks run likes, then replies, then followers, and any mismatch
                // falls through to the return false below.
                if (this.likeBadgeCount == messageReminderBadgeCount.likeBadgeCount) {
                    if (this.replyBadgeCount == messageReminderBadgeCount.replyBadgeCount) {
                        if (this.followerBadgeCount == messageReminderBadgeCount.followerBadgeCount) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash order likes, replies, followers follows equals rather than the field
        // declaration order; both orders cover the same three counters.
        return (((Long.hashCode(this.likeBadgeCount) * 31) + Long.hashCode(this.replyBadgeCount)) * 31) + Long.hashCode(this.followerBadgeCount);
    }

    public final String toString() {
        // toString lists likeBadgeCount first, unlike the declaration order, so log output reads
        // likes, replies, followers.
        return "MessageReminderBadgeCount(likeBadgeCount=" + this.likeBadgeCount + ", replyBadgeCount=" + this.replyBadgeCount + ", followerBadgeCount=" + this.followerBadgeCount + ')';
    }
}
