/*
 * Holds an account id and an int deactivation code read from JSON. Equality and hashing use both
 * fields, and only the code has a getter.
 */
package app.model;

import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class UserAccountState {

    @SerializedName("id")
    private long id;

    @SerializedName("deactivated")
    private int deactivated;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserAccountState)) return false;

        UserAccountState that = (UserAccountState) other;

        if (id != that.id) return false;
        if (deactivated != that.deactivated) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Id first, then the code: id 5 with code 1 hashes to 5 * 31 + 1 = 156.
        int hash = Long.hashCode(id);
        hash = hash * 31 + Integer.hashCode(deactivated);

        return hash;
    }

    @Override
    public final String toString() {
        // A helper builds the labelled id and code part, and the closing parenthesis is appended
        // here before the text is produced.
        return StringAppendHelper.buildIntLongPair(deactivated, id, "UserAccountState(id=", ", deactivated=")
                .append(")")
                .toString();
    }

    public final int getDeactivated() {
        return deactivated;
    }
}
