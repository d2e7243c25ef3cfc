/*
 * Carries a room's detail fields read from JSON: display name, profile picture, theme, description
 * and greetings. It compares, hashes and prints them by value. All five properties are nullable,
 * read-only strings that default to null. equals and hashCode use the same five fields in the same
 * order, so objects that are equal hash alike.
 */
package app.cybeza

import app.ui.lambdas.StringBuilderFactory
import com.google.gson.annotations.SerializedName
import textformat.StringAppendHelper

public class RoomDetailMessage {
    @SerializedName("displayName")
    public val displayName: String? = null

    @SerializedName("profilePicture")
    public val profilePicture: String? = null

    @SerializedName("roomTheme")
    public val roomTheme: String? = null

    @SerializedName("description")
    public val description: String? = null

    @SerializedName("greetings")
    public val greetings: String? = null

    /**
     * Returns true only when all five strings match, where two nulls count as a match. The checks
     * stop at the first field that differs.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RoomDetailMessage) {
            return false
        }
        if (this.displayName != other.displayName) {
            return false
        }
        if (this.profilePicture != other.profilePicture) {
            return false
        }
        if (this.roomTheme != other.roomTheme) {
            return false
        }
        if (this.description != other.description) {
            return false
        }
        return this.greetings == other.greetings
    }
    public override fun hashCode(): Int {
        val s = this.displayName
        val s2 = this.profilePicture
        // Each field's hash, with 0 for null, is added to the running total, and the total is
        // multiplied by 31 before the next field is added. For example, if only displayName is set
        // and hashes to 1, the result is 1 * 31^4 = 923521. greetings is added last, with no
        // multiply after it.
        val i = (s?.hashCode() ?: 0) * 31
        val i1 = (i + (s2?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (this.roomTheme?.hashCode() ?: 0)) * 31
        val result = (i2 + (this.description?.hashCode() ?: 0)) * 31
        val s3 = this.greetings
        val hash = result + (s3?.hashCode() ?: 0)
        return hash
    }

    /**
     * Logs print this as "LantaRenDetailImMessage".
     */
    public override fun toString(): String {
        // Fields are appended in declaration order, and greetings is written last before the
        // closing ")".
        val builder = StringBuilderFactory.newBuilder(
            "LantaRenDetailImMessage(displayName=", this.displayName,
            ", profilePicture=", this.profilePicture, ", roomTheme="
        )
        StringAppendHelper.appendFour(builder, this.roomTheme, ", description=", this.description, ", greetings=")
        StringAppendHelper.finishWithSuffix(this.greetings, ")", builder)
        return builder.toString()
    }
}
