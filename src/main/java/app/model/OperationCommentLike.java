package app.model;

import json.JsonField;

/**
 * Both fields take part in equality, so the same comment id with different virtual like counts
 * gives unequal objects. No getters are declared.
 */
public final class OperationCommentLike {
    @JsonField("id")
    private final long id;
    @JsonField("virtualLikeCount")
    private final int virtualLikeCount;

    public OperationCommentLike(long id, int virtualLikeCount) {
        this.id = id;
        this.virtualLikeCount = virtualLikeCount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OperationCommentLike) {
                OperationCommentLike operationCommentLike = (OperationCommentLike) obj;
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
        return (Long.hashCode(this.id) * 31) + Integer.hashCode(this.virtualLikeCount);
    }

    public final String toString() {
        return "OperationCommentLike(id=" + this.id + ", virtualLikeCount=" + this.virtualLikeCount + ')';
    }
}
