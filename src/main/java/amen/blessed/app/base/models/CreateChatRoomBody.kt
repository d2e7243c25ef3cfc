/*
 * CreateChatRoomBody holds the settings for a chat room, mapped to JSON keys by Gson and
 * parcelable. writeToParcel writes each nullable number behind a 0 or 1 presence flag and writes
 * every string directly. The companion supplies the CREATOR and a static copy that clears the
 * donation data.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.activityresult.ParcelCreator

data class CreateChatRoomBody(
    @SerializedName("id") val id: Long?,
    @SerializedName("roomId") val roomId: String?,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("profilePicture") val profilePicture: String,
    @SerializedName("coverPicture") val coverPicture: String?,
    @SerializedName("roomTheme") val roomTheme: String,
    @SerializedName("description") val description: String,
    @SerializedName("greetings") val greetings: String,
    @SerializedName("publishChatSwitch") val publishChatSwitch: Int,
    @SerializedName("donationAmount") val donationAmount: Long?,
    @SerializedName("donationDescription") val donationDescription: String?,
    @SerializedName("recommendWallAuto") val recommendWallAuto: Int?,
    @SerializedName("recommendWallSort") val recommendWallSort: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // writeLong cannot take a null, so a presence flag comes first. A null id writes only
            // 0, while id 42 writes 1 and then 42.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }

            // The non-null strings are written the same way as the nullable ones, since
            // writeString accepts null.
            writeString(roomId)
            writeString(displayName)
            writeString(profilePicture)
            writeString(coverPicture)
            writeString(roomTheme)
            writeString(description)
            writeString(greetings)
            writeInt(publishChatSwitch)

            // donationAmount uses the same flag scheme, but donationDescription below is written
            // with no flag.
            if (donationAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(donationAmount)
            }

            writeString(donationDescription)

            // Each recommend-wall field gets its own flag. A reader therefore checks the flags in
            // this order: id, donationAmount, recommendWallAuto, recommendWallSort.
            if (recommendWallAuto == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recommendWallAuto)
            }

            if (recommendWallSort == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recommendWallSort)
            }
        }
    }

    /**
     * The static copy takes its source as an argument, unlike the data class's own copy(). It
     * keeps every other field and always resets donationAmount and donationDescription to null, so
     * a copy written to a parcel carries a 0 flag for the amount.
     */
    companion object {
        @JvmField
        val CREATOR = ParcelCreator<CreateChatRoomBody>(10)

        // Copy without the donation fields
        @JvmStatic
        fun copy(body: CreateChatRoomBody) = CreateChatRoomBody(
            id = body.id,
            roomId = body.roomId,
            displayName = body.displayName,
            profilePicture = body.profilePicture,
            coverPicture = body.coverPicture,
            roomTheme = body.roomTheme,
            description = body.description,
            greetings = body.greetings,
            publishChatSwitch = body.publishChatSwitch,
            donationAmount = null,
            donationDescription = null,
            recommendWallAuto = body.recommendWallAuto,
            recommendWallSort = body.recommendWallSort,
        )
    }
}
