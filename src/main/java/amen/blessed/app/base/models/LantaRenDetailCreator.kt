package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class LantaRenDetailCreator : Parcelable.Creator<LantaRenDetail> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail {
        // Fields are read into locals first so the parcel order is explicit; it must match the
        // write order, not the constructor's parameter order.
        val roomId = parcel.readString()
        val userId = parcel.readString()
        val displayName = parcel.readString()
        val profilePicture = parcel.readString()
        val officialStatus = parcel.readInt()
        val coverPicture = parcel.readString()
        val roomTheme = parcel.readString()
        val description = parcel.readString()
        val roomTips = parcel.readString()
        val viewCount = parcel.readInt()
        val createTime = parcel.readLong()
        val updateTime = parcel.readLong()
        // Each nested object is prefixed by a presence int; zero gives null and skips that
        // object's fields entirely.
        val muteRecord = if (parcel.readInt() == 0) null else LantaRenDetail.MuteRecord.CREATOR.createFromParcel(parcel)
        // Read as userRelation but passed to the constructor as userInfo.
        val userRelation = if (parcel.readInt() == 0) null else UserRelation.CREATOR.createFromParcel(parcel)
        val linkingDetail = if (parcel.readInt() == 0) null else LantaRenDetail.LinkingDetail.CREATOR.createFromParcel(parcel)
        // Nonzero ints read as true for both gift flags.
        val giveGiftInSevenDay = parcel.readInt() != 0
        val existsNoviceGift = parcel.readInt() != 0
        val holdGift = if (parcel.readInt() == 0) null else LantaRenRemoteGift.CREATOR.createFromParcel(parcel)
        val giftInSevenDay = if (parcel.readInt() == 0) null else LantaRenRemoteGift.CREATOR.createFromParcel(parcel)
        val donation = if (parcel.readInt() == 0) null else LantaRenDetail.Donation.CREATOR.createFromParcel(parcel)
        val topMessage = if (parcel.readInt() == 0) null else LantaRenDetail.TopMessage.CREATOR.createFromParcel(parcel)
        // roomTotalLike and publishChatSwitch are nullable ints: a zero flag gives null, otherwise
        // the value follows and may itself be zero.
        val roomTotalLike = if (parcel.readInt() == 0) null else parcel.readInt()
        val publishChatSwitch = if (parcel.readInt() == 0) null else parcel.readInt()
        val expireTime = parcel.readLong()

        return LantaRenDetail(
            roomId = roomId,
            userId = userId,
            displayName = displayName,
            profilePicture = profilePicture,
            officialStatus = officialStatus,
            coverPicture = coverPicture,
            roomTheme = roomTheme,
            description = description,
            roomTips = roomTips,
            viewCount = viewCount,
            createTime = createTime,
            updateTime = updateTime,
            muteRecord = muteRecord,
            userInfo = userRelation,
            linkingDetail = linkingDetail,
            giveGiftInSevenDay = giveGiftInSevenDay,
            existsNoviceGift = existsNoviceGift,
            holdGift = holdGift,
            giftInSevenDay = giftInSevenDay,
            donation = donation,
            topMessage = topMessage,
            roomTotalLike = roomTotalLike,
            publishChatSwitch = publishChatSwitch,
            expireTime = expireTime
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail?> {
        return arrayOfNulls(size)
    }
}
