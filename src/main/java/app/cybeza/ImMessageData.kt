/*
 * Holds the data part of an IM message as Gson parses it: scalar fields for request id, content,
 * result and count, plus one nullable nested object per event kind such as mute, toast, gift or
 * wall-top message. A key missing from the JSON keeps its default, which is null, or 0 for count.
 * equals, hashCode and toString each walk all seventeen fields in the same order, so equal objects
 * hash alike and the log line shows every field.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName
import app.cybeza.LantaRenMemberChatTypeImMessage as RoomMemberHideMessage

class ImMessageData {

    @SerializedName("requestId")
    public val requestId: String? = null

    @SerializedName("content")
    public val content: String? = null

    @SerializedName("result")
    public val result: String? = null

    /**
     * Primitive Int, so an absent count reads as 0 and cannot be told apart from a sent 0.
     */
    @SerializedName("count")
    public val count: Int = 0

    /**
     * Elements use the type imported under the alias RoomMemberHideMessage; list equality compares
     * element by element in order, and a null list differs from an empty one.
     */
    @SerializedName("userInfoList")
    public val userInfoList: List<RoomMemberHideMessage>? = null

    @SerializedName("roomDetail")
    public val roomDetail: RoomDetailMessage? = null

    @SerializedName("userDetail")
    public val userDetail: UserDetailImMessage? = null

    @SerializedName("mute")
    public val mute: LantaRenMuteImMessage? = null

    @SerializedName("muteByAnchor")
    public val muteByAnchor: MuteUserMessage? = null

    @SerializedName("toast")
    public val toast: ToastImMessage? = null

    @SerializedName("entryEvent")
    public val entryEvent: EntryEventMessage? = null

    @SerializedName("follow")
    public val follow: FollowedAnchorMessage? = null

    @SerializedName("like")
    public val like: LantaRenLike? = null

    @SerializedName("gift")
    public val gift: AudienceGiftMessage? = null

    @SerializedName("continuousGift")
    public val continuousGift: AudienceDonationGoalMessage? = null

    /**
     * Nested AudienceGiveGiftMessage, whose own equals and hashCode compare its five fields, so
     * this field takes part in equality by value.
     */
    @SerializedName("messageRegionGiftShow")
    public val messageRegionGiftShow: AudienceGiveGiftMessage? = null

    @SerializedName("recommendWallTopMessage")
    public val recommendWallTopMessage: WallTopMessage? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImMessageData) return false
        if (this.requestId != other.requestId) return false
        if (this.content != other.content) return false
        if (this.result != other.result) return false
        if (this.count != other.count) return false
        // Nested objects compare through their own equals, so equality here is only as deep as
        // theirs.
        if (this.userInfoList != other.userInfoList) return false
        if (this.roomDetail != other.roomDetail) return false
        if (this.userDetail != other.userDetail) return false
        if (this.mute != other.mute) return false
        if (this.muteByAnchor != other.muteByAnchor) return false
        if (this.toast != other.toast) return false
        if (this.entryEvent != other.entryEvent) return false
        if (this.follow != other.follow) return false
        if (this.like != other.like) return false
        if (this.gift != other.gift) return false
        if (this.continuousGift != other.continuousGift) return false
        if (this.messageRegionGiftShow != other.messageRegionGiftShow) return false
        if (this.recommendWallTopMessage != other.recommendWallTopMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        // Written as this.result because the local variable result shadows the property inside
        // hashCode.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        // count is added as is, since an Int hashes to its own value; for example, count 3 with
        // the three fields before it null gives 31 * 0 + 3 = 3 at this step.
        result = 31 * result + count
        result = 31 * result + (userInfoList?.hashCode() ?: 0)
        result = 31 * result + (roomDetail?.hashCode() ?: 0)
        result = 31 * result + (userDetail?.hashCode() ?: 0)
        result = 31 * result + (mute?.hashCode() ?: 0)
        result = 31 * result + (muteByAnchor?.hashCode() ?: 0)
        result = 31 * result + (toast?.hashCode() ?: 0)
        result = 31 * result + (entryEvent?.hashCode() ?: 0)
        result = 31 * result + (follow?.hashCode() ?: 0)
        result = 31 * result + (like?.hashCode() ?: 0)
        result = 31 * result + (gift?.hashCode() ?: 0)
        result = 31 * result + (continuousGift?.hashCode() ?: 0)
        result = 31 * result + (messageRegionGiftShow?.hashCode() ?: 0)
        result = 31 * result + (recommendWallTopMessage?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        // Log output uses the prefix LantaRenImMessageData, not the class name.
        return "LantaRenImMessageData(requestId=$requestId, content=$content, " +
			"result=$result, count=$count, userInfoList=$userInfoList, roomDetail=$roomDetail, " +
			"userDetail=$userDetail, mute=$mute, muteByAnchor=$muteByAnchor, toast=$toast, " +
			"entryEvent=$entryEvent, follow=$follow, like=$like, gift=$gift, " +
			"continuousGift=$continuousGift, messageRegionGiftShow=$messageRegionGiftShow, " +
			"recommendWallTopMessage=$recommendWallTopMessage)"
    }
}
