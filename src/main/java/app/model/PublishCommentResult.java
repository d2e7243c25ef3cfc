/*
 * Gson-mapped result carrying one long id, with a getter and value equality and hashing on that
 * id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PublishCommentResult {
    /**
     * Nothing here assigns id, so Gson sets it, and it stays 0 when the JSON has no id key.
     */
    @SerializedName("id")
    private long id;

    public final long getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PublishCommentResult) && this.id == ((PublishCommentResult) obj).id;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return "PublishCommentResult(id=" + this.id + ')';
    }
}
