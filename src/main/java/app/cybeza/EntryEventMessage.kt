/*
 * Carries an entry event read from JSON, made of an anchor id and an integer event type, with
 * value-based equals, hashCode and toString. anchorId is private, so outside code can read only
 * eventType, although equals, hashCode and toString all use both fields.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName
import textformat.StringAppendHelper

public class EntryEventMessage {
    @SerializedName("anchorId")
    private val anchorId: String? = null

    @SerializedName("eventType")
    public val eventType: Int = 0

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EntryEventMessage) {
            return false
        }
        if (this.anchorId != other.anchorId) {
            return false
        }
        return this.eventType == other.eventType
    }

    public override fun hashCode(): Int {
        val s = this.anchorId
        // The anchor id's hash, or 0 when it is null, is multiplied by 31 and eventType is added.
        // For example, a null anchorId with eventType 3 hashes to 3.
        return this.eventType.hashCode() + (s?.hashCode() ?: 0) * 31
    }

    public override fun toString(): String {
        // Prints the fields under the label "LantaRenEntryEventImMessage", with eventType last and
        // the text ending with ")".
        return StringAppendHelper.formatWithInt(
            this.eventType, "LantaRenEntryEventImMessage(anchorId=", this.anchorId, ", eventType=", ")"
        )
    }
}
