/*
 * Holds an id, a type code and a status code read from JSON under the keys given in
 * @SerializedName. Value equality covers all three fields, and only status has a getter.
 */
package app.model;

import app.util2.StringHashHelpers;
import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class BeCommentedSubject {

    @SerializedName("beCommentedSubjectId")
    private long beCommentedSubjectId;

    @SerializedName("type")
    private int type;

    @SerializedName("status")
    private int status;

    @Override
    public final boolean equals(Object other) {
        // Null or any other class fails the instanceof check and yields false, so only the three
        // primitive fields decide equality between two instances.
        if (this == other) return true;
        if (!(other instanceof BeCommentedSubject)) return false;

        BeCommentedSubject that = (BeCommentedSubject) other;

        if (beCommentedSubjectId != that.beCommentedSubjectId) return false;
        if (type != that.type) return false;
        if (status != that.status) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts as the id's hash times 31 and is passed with the type and the
        // multiplier 31 to a helper. The status hash is added to that result last, with no further
        // multiply.
        int hash = Long.hashCode(beCommentedSubjectId) * 31;
        hash = StringHashHelpers.hashInt(type, hash, 31);

        return Integer.hashCode(status) + hash;
    }

    @Override
    public final String toString() {
        return StringHashHelpers.appendStringIntString(
                StringAppendHelper.buildIntLongPair(type, beCommentedSubjectId,
                        "BeCommentedSubject(beCommentedSubjectId=", ", type="),
                ", status=",
                status,
                ")"
        );
    }

    public final int getStatus() {
        return status;
    }
}
