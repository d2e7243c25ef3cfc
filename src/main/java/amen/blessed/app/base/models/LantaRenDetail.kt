/*
 * Holds a room's detail record, which Gson fills from JSON through the SerializedName field
 * annotations and which Android passes between components as a Parcelable. writeToParcel writes
 * the fields in constructor order, and createFromParcel reads them back positionally in the same
 * order, so the two must change together. Each nullable nested object and nullable Int is preceded
 * by an int marker: 0 for null, 1 for present. The nested types MuteRecord, LinkingDetail,
 * Donation and TopMessage write only their own fields, with no marker of their own.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel passes its values by position, so reordering these parameters would silently
 * put values into the wrong fields wherever the types match, for example among the consecutive
 * String? fields.
 */
data class LantaRenDetail(
    @field:SerializedName("roomId") val roomId: String?,
    @field:SerializedName("userId") val userId: String?,
    @field:SerializedName("displayName") val displayName: String?,
    @field:SerializedName("profilePicture") val profilePicture: String?,
    @field:SerializedName("officialStatus") val officialStatus: Int,
    @field:SerializedName("coverPicture") val coverPicture: String?,
    @field:SerializedName("roomTheme") val roomTheme: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("greetings") val greetings: String?,
    @field:SerializedName("publishChatSwitch") val publishChatSwitch: Int,
    @field:SerializedName("viewCount") val viewCount: Long,
    @field:SerializedName("roomTotalLike") val roomTotalLike: Long,
    @field:SerializedName("muteRecord") val muteRecord: MuteRecord?,
    @field:SerializedName("userRelation") val userRelation: UserRelation?,
    @field:SerializedName("linkingDetail") val linkingDetail: LinkingDetail?,
    @field:SerializedName("existsNoviceGift") val existsNoviceGift: Boolean,
    @field:SerializedName("giveGiftInSevenDay") val giveGiftInSevenDay: Boolean,
    @field:SerializedName("quickGift") val quickGift: LantaRenRemoteGift?,
    @field:SerializedName("holdGift") val holdGift: LantaRenRemoteGift?,
    @field:SerializedName("donation") val donation: Donation?,
    @field:SerializedName("topMessage") val topMessage: TopMessage?,
    @field:SerializedName("recommendWallAuto") val recommendWallAuto: Int?,
    @field:SerializedName("recommendWallSort") val recommendWallSort: Int?,
    @field:SerializedName("liveScheduleRemindSeconds") val liveScheduleRemindSeconds: Long
) : Parcelable {

    // Returns 0 because none of the fields carry special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The layout is four strings, one int, four strings, one int and two longs, followed by the
    // marker-prefixed groups and a final long. Any change here needs the same change in
    // createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(userId)
        dest.writeString(displayName)
        dest.writeString(profilePicture)
        dest.writeInt(officialStatus)
        dest.writeString(coverPicture)
        dest.writeString(roomTheme)
        dest.writeString(description)
        dest.writeString(greetings)
        dest.writeInt(publishChatSwitch)
        dest.writeLong(viewCount)
        dest.writeLong(roomTotalLike)
        // The marker lets the reader tell a missing object from a present one. createFromParcel
        // compares it against 0, so any non-zero marker counts as present.
        if (muteRecord == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // MuteRecord writes only scopeType and endTime, so the marker written just above is
            // the only null signal in the stream.
            muteRecord.writeToParcel(dest, flags)
        }

        if (userRelation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userRelation.writeToParcel(dest, flags)
        }

        if (linkingDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkingDetail.writeToParcel(dest, flags)
        }
        // Booleans travel as ints. The reader checks == 1, so only 1 reads back as true.
        dest.writeInt(if (existsNoviceGift) 1 else 0)
        dest.writeInt(if (giveGiftInSevenDay) 1 else 0)

        if (quickGift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quickGift.writeToParcel(dest, flags)
        }

        if (holdGift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            holdGift.writeToParcel(dest, flags)
        }

        if (donation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            donation.writeToParcel(dest, flags)
        }

        if (topMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            topMessage.writeToParcel(dest, flags)
        }

        // A nullable Int takes one int when null and two when present. For example,
        // recommendWallAuto = 3 writes 1 then 3, while null writes just 0.
        if (recommendWallAuto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommendWallAuto)
        }

        if (recommendWallSort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommendWallSort)
        }

        // This is the last value in the stream. The reader fills it through a named argument after
        // all the positional ones.
        dest.writeLong(liveScheduleRemindSeconds)
    }

    // Only officialStatus 1 gives true. A value of 0, 2 or anything else gives false.
    fun getIsOfficial(): Boolean {
        return officialStatus == 1
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<LantaRenDetail> {
        /**
         * Each parcel.read call consumes the next value, and Kotlin evaluates arguments left to
         * right, so the argument order below must mirror writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): LantaRenDetail {
            return LantaRenDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    // The marker is consumed by the if condition, so the nested reader starts
                    // directly at the object's own fields.
                    null
                } else {
                    MuteRecord.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator from kotlinx.parcelize fetches UserRelation's creator.
                    // UserRelation was written by its own writeToParcel, so both sides of that
                    // type must agree on layout.
                    parcelableCreator<UserRelation>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    LinkingDetail.createFromParcel(parcel)
                },
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The same creator is used twice, first for quickGift and then for holdGift,
                    // matching the write order.
                    parcelableCreator<LantaRenRemoteGift>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<LantaRenRemoteGift>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Donation.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TopMessage.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This second readInt is the value itself; the first one, in the condition,
                    // was the presence marker.
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                liveScheduleRemindSeconds = parcel.readLong()
            )
        }

        /**
         * Gives the platform an array of the requested size with every slot null, for use when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<LantaRenDetail?> {
            return arrayOfNulls(size)
        }
    }

    // Written as an int followed by a long, with no null marker of its own.
    data class MuteRecord(
        @field:SerializedName("scopeType") val scopeType: Int,
        @field:SerializedName("endTime") val endTime: Long
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * No null marker is written here. LantaRenDetail writes it before calling this, and
         * createFromParcel below assumes the marker was already consumed.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(scopeType)
            dest.writeLong(endTime)
        }

        companion object CREATOR : Parcelable.Creator<MuteRecord> {
            override fun createFromParcel(parcel: Parcel): MuteRecord {
                // Left-to-right argument evaluation reads the int before the long, which matches
                // the write order.
                return MuteRecord(parcel.readInt(), parcel.readLong())
            }

            /**
             * Returns an all-null array of the requested size.
             */
            override fun newArray(size: Int): Array<MuteRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Carries a single double, written and read with no marker.
    data class LinkingDetail(
        @field:SerializedName("accountBalance") val accountBalance: Double
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(accountBalance)
        }

        companion object CREATOR : Parcelable.Creator<LinkingDetail> {
            override fun createFromParcel(parcel: Parcel): LinkingDetail {
                // Reads the one double that writeToParcel wrote.
                return LinkingDetail(parcel.readDouble())
            }

            /**
             * Returns an all-null array of the requested size.
             */
            override fun newArray(size: Int): Array<LinkingDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Two doubles followed by a nullable string. Parcel.writeString accepts null and readString
    // returns it, so the description needs no marker.
    data class Donation(
        @field:SerializedName("donationAmount") val donationAmount: Double,
        @field:SerializedName("currentDonationValue") val currentDonationValue: Double,
        @field:SerializedName("donationDescription") val donationDescription: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(donationAmount)
            dest.writeDouble(currentDonationValue)
            // The string comes last, so the reader must take both doubles before it.
            dest.writeString(donationDescription)
        }

        companion object CREATOR : Parcelable.Creator<Donation> {
            override fun createFromParcel(parcel: Parcel): Donation {
                // The first readDouble becomes donationAmount and the second becomes
                // currentDonationValue, so swapping these writes would swap the two amounts.
                return Donation(parcel.readDouble(), parcel.readDouble(), parcel.readString())
            }

            /**
             * Returns an all-null array of the requested size.
             */
            override fun newArray(size: Int): Array<Donation?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Written as one long followed by three nullable strings, each string carrying its own null
    // handling through Parcel.
    data class TopMessage(
        @field:SerializedName("id") val id: Long,
        @field:SerializedName("msgId") val msgId: String?,
        @field:SerializedName("displayName") val displayName: String?,
        @field:SerializedName("msgContent") val msgContent: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The long id goes first, so a reader must consume it before the three strings.
            dest.writeLong(id)
            dest.writeString(msgId)
            dest.writeString(displayName)
            dest.writeString(msgContent)
        }

        companion object CREATOR : Parcelable.Creator<TopMessage> {
            override fun createFromParcel(parcel: Parcel): TopMessage {
                // The three strings come back in write order: msgId, displayName, msgContent.
                return TopMessage(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an all-null array of the requested size.
             */
            override fun newArray(size: Int): Array<TopMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
