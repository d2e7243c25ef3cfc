/*
 * Rebuilds a LantaRenDetail from a Parcel by reading scalar fields and nested objects in one fixed
 * sequence, then passing them by name to the constructor. Each nested object is preceded by an int
 * presence flag, and its creator reads from the same parcel, which moves the shared read position
 * forward. Any change to the field list must keep this read order in step with how the parcel was
 * written, or every later value is misread.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class LantaRenDetailCreator : Parcelable.Creator<LantaRenDetail> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail {
        val roomId = parcel.readString()
        val userId = parcel.readString()
        val displayName = parcel.readString()
        val profilePicture = parcel.readString()
        val officialStatus = parcel.readInt()
        val coverPicture = parcel.readString()
        val roomTheme = parcel.readString()
        val description = parcel.readString()
        val greetings = parcel.readString()
        // publishChatSwitch is kept as a raw int, unlike the later booleans, which are decoded by
        // comparing with zero.
        val publishChatSwitch = parcel.readInt()
        val viewCount = parcel.readLong()
        val roomTotalLike = parcel.readLong()
        // For each optional object, a flag of 0 gives null and consumes nothing else; a nonzero
        // flag means the nested payload follows at once. userRelation and the two gifts use the
        // creator returned by parcelableCreator rather than a CREATOR field.
        val muteRecord = if (parcel.readInt() == 0) null else LantaRenDetail.MuteRecord.CREATOR.createFromParcel(parcel)
        val userRelation = if (parcel.readInt() == 0) null else parcelableCreator<UserRelation>().createFromParcel(parcel)
        val linkingDetail = if (parcel.readInt() == 0) null else LantaRenDetail.LinkingDetail.CREATOR.createFromParcel(parcel)
        // existsNoviceGift is read before giveGiftInSevenDay, the reverse of their order in the
        // constructor call below; named arguments let the two orders differ safely.
        val existsNoviceGift = parcel.readInt() != 0
        val giveGiftInSevenDay = parcel.readInt() != 0
        val quickGift = if (parcel.readInt() == 0) null else parcelableCreator<LantaRenRemoteGift>().createFromParcel(parcel)
        val holdGift = if (parcel.readInt() == 0) null else parcelableCreator<LantaRenRemoteGift>().createFromParcel(parcel)
        val donation = if (parcel.readInt() == 0) null else LantaRenDetail.Donation.CREATOR.createFromParcel(parcel)
        val topMessage = if (parcel.readInt() == 0) null else LantaRenDetail.TopMessage.CREATOR.createFromParcel(parcel)
        // recommendWallAuto and recommendWallSort are nullable ints: a zero flag gives null, otherwise
        // the value follows and may itself be zero.
        val recommendWallAuto = if (parcel.readInt() == 0) null else parcel.readInt()
        val recommendWallSort = if (parcel.readInt() == 0) null else parcel.readInt()
        val liveScheduleRemindSeconds = parcel.readLong()

        return LantaRenDetail(
            roomId = roomId,
            userId = userId,
            displayName = displayName,
            profilePicture = profilePicture,
            officialStatus = officialStatus,
            coverPicture = coverPicture,
            roomTheme = roomTheme,
            description = description,
            greetings = greetings,
            publishChatSwitch = publishChatSwitch,
            viewCount = viewCount,
            roomTotalLike = roomTotalLike,
            muteRecord = muteRecord,
            userRelation = userRelation,
            linkingDetail = linkingDetail,
            giveGiftInSevenDay = giveGiftInSevenDay,
            existsNoviceGift = existsNoviceGift,
            quickGift = quickGift,
            holdGift = holdGift,
            donation = donation,
            topMessage = topMessage,
            recommendWallAuto = recommendWallAuto,
            recommendWallSort = recommendWallSort,
            liveScheduleRemindSeconds = liveScheduleRemindSeconds
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail?> {
        return arrayOfNulls(size)
    }
}
