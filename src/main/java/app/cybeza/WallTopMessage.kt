/*
 * Gson-decoded message record holding an id, message id, content and display name, compared and
 * hashed by value across all four fields.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, using the serialized names. A missing id stays 0
 * and missing strings stay null.
 */
class WallTopMessage {
    @SerializedName("id")
    @JvmField
    var id: Long = 0L

    @SerializedName("msgId")
    @JvmField
    var msgId: String? = null

    @SerializedName("msgContent")
    @JvmField
    var msgContent: String? = null

    @SerializedName("displayName")
    @JvmField
    var displayName: String? = null

    /**
     * Two records are equal only when every field matches, and a null string equals only null, so
     * a record with a null msgId never equals one whose msgId is empty.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WallTopMessage) {
            return false
        }
        return id == other.id &&
            msgId == other.msgId &&
            msgContent == other.msgContent &&
            displayName == other.displayName
    }

    /**
     * Null strings add 0, matching how equals treats nulls, so equal records always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (msgId?.hashCode() ?: 0)
        result = result * 31 + (msgContent?.hashCode() ?: 0)
        return result * 31 + (displayName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LantaRenRecommendWallTopMessage(id=$id, msgId=$msgId, msgContent=$msgContent, displayName=$displayName)"
    }

    fun getDisplayName(): String? {
        return displayName
    }

    fun getId(): Long {
        return id
    }

    fun getMsgContent(): String? {
        return msgContent
    }

    fun getMsgId(): String? {
        return msgId
    }
}
