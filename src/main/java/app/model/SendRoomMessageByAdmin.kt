/*
 * Request body that names a room, a list of member accounts and message text, plus a subType that
 * Gson writes alongside them. Equality and hashing cover all four fields, though subType holds the
 * same value in every constructed instance.
 */
package app.model

import com.google.gson.annotations.SerializedName

class SendRoomMessageByAdmin(
    @field:SerializedName("roomId") private val roomId: String, @field:SerializedName(
        "toMembersAccount"
    ) private val toMembersAccount: MutableList<String>, @field:SerializedName("content") private val content: String
) {
    /**
     * Because this is a val set in the class body, every instance built through the constructor
     * carries "sendWarningMessage", and callers cannot pass another value.
     */
    @SerializedName("subType")
    private val subType: String = "sendWarningMessage"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendRoomMessageByAdmin) return false

        if (roomId != other.roomId) return false
        if (toMembersAccount != other.toMembersAccount) return false
        if (content != other.content) return false
        if (subType != other.subType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomId.hashCode()
        // The member list is mutable, so adding or removing accounts after the object is stored in
        // a hash-based collection changes its hash.
        result = 31 * result + toMembersAccount.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + subType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendRoomMessageByAdmin(" +
                "roomId=$roomId, " +
                "toMembersAccount=$toMembersAccount, " +
                "content=$content, " +
                "subType=$subType" +
                ")"
    }
}
