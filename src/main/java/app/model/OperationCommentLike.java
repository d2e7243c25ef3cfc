/*
 * Immutable, Gson-mapped pair of a long id and an int virtualLikeCount, with value equality and
 * hashing over both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class OperationCommentLike {
    @SerializedName("id")
    private final long id;
    @SerializedName("virtualLikeCount")
    private final int virtualLikeCount;

    public OperationCommentLike(long id, int virtualLikeCount) {
        this.id = id;
        this.virtualLikeCount = virtualLikeCount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OperationCommentLike) {
                OperationCommentLike operationCommentLike = (OperationCommentLike) obj;
                // The id is checked before virtualLikeCount, so objects with different ids are
                // unequal whatever their counts.
                if (this.id != operationCommentLike.id) {
                    return false;
                }
                return this.virtualLikeCount == operationCommentLike.virtualLikeCount;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines id and virtualLikeCount with multiplier 31, over the same two fields equals
        // compares.
        return (Long.hashCode(this.id) * 31) + Integer.hashCode(this.virtualLikeCount);
    }

    public final String toString() {
        return "OperationCommentLike(id=" + this.id + ", virtualLikeCount=" + this.virtualLikeCount + ')';
    }
}
