/*
 * Immutable, Gson-mapped wrapper around one long id, with a getter and value equality and hashing
 * on that id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PrayerId {
    @SerializedName("id")
    private final long id;

    public PrayerId(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PrayerId) && this.id == ((PrayerId) obj).id;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return "PrayerId(id=" + this.id + ')';
    }
}
