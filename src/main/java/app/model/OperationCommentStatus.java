/*
 * Immutable, Gson-mapped pair of a long id and an int status. Objects built through the
 * constructor always carry status -1.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class OperationCommentStatus {
    @SerializedName("id")
    private final long id;
    @SerializedName("status")
    private final int status;

    public OperationCommentStatus(long id) {
        this.id = id;
        // No constructor or method here sets any other status, so only a Gson-read instance can
        // hold a status other than -1.
        this.status = -1;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OperationCommentStatus) {
                OperationCommentStatus operationCommentStatus = (OperationCommentStatus) obj;
                if (this.id != operationCommentStatus.id) {
                    return false;
                }
                return this.status == operationCommentStatus.status;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both id and status feed the hash, so an instance read from JSON with another status
        // usually hashes differently.
        return (Long.hashCode(this.id) * 31) + Integer.hashCode(this.status);
    }

    public final String toString() {
        return "OperationCommentStatus(id=" + this.id + ", status=" + this.status + ')';
    }
}
