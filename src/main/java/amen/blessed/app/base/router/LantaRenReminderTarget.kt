/*
 * Models the places a reminder can open as a sealed set of three Parcelable targets that share a
 * host path, an optional room id, a head picture, a title and a subtitle. Each subclass writes
 * five strings followed by its timestamp, and the list and detail variants then add a source
 * string. Each subclass's CREATOR has to read the fields back in exactly that order. When a target
 * is read with readParcelable, as LantaRenReminderCreator does, the class name stored in the
 * parcel decides which subclass CREATOR runs.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

sealed class LantaRenReminderTarget : Parcelable {

    abstract val hostWithPath: String

    /**
     * Nullable, and writeString can store null, so a null room id can be written and read back
     * only if the reader accepts a nullable result.
     */
    abstract val roomId: String?

    abstract val headPic: String

    abstract val title: String

    abstract val subtitle: String

    data class AppStart(
        override val hostWithPath: String,
        override val roomId: String?,
        override val headPic: String,
        override val title: String,
        override val subtitle: String,
        val sendTimestamp: Long,
    ) : LantaRenReminderTarget() {

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes five strings and then the timestamp, with no trailing source string, unlike the
         * other two targets.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hostWithPath)
            dest.writeString(roomId)
            dest.writeString(headPic)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeLong(sendTimestamp)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppStart> = AppStartCreator()
        }
    }

    // The timestamp comes first in the constructor, but after the strings in
    // toString, hashCode and the parcel.
    data class LantaRenList(
        val sendTimestamp: Long,
        override val hostWithPath: String,
        override val roomId: String?,
        override val headPic: String,
        override val title: String,
        override val subtitle: String,
        val source: String,
    ) : LantaRenReminderTarget() {

        /**
         * Written by hand so that the strings are mixed in before the timestamp instead of in
         * constructor order. equals is still the generated one over the same seven properties, so
         * adding a property means updating this method, toString and writeToParcel together.
         */
        override fun hashCode(): Int {
            var result = hostWithPath.hashCode()
            result = result * 31 + (roomId?.hashCode() ?: 0)
            result = result * 31 + headPic.hashCode()
            result = result * 31 + title.hashCode()
            result = result * 31 + subtitle.hashCode()
            // Long.hashCode xors the two 32-bit halves of the timestamp, and a null roomId above
            // adds 0 before the next multiply by 31.
            result = result * 31 + sendTimestamp.hashCode()
            result = result * 31 + source.hashCode()
            return result
        }

        override fun toString(): String =
            "LantaRenList(hostWithPath=$hostWithPath, roomId=$roomId, headPic=$headPic, title=$title, " +
                "subtitle=$subtitle, sendTimestamp=$sendTimestamp, source=$source)"

        override fun describeContents(): Int = 0

        /**
         * Must match the reads in LantaRenListParcelCreator: five strings, then the long, then
         * source.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hostWithPath)
            dest.writeString(roomId)
            dest.writeString(headPic)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeLong(sendTimestamp)
            dest.writeString(source)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LantaRenList> = LantaRenListParcelCreator()
        }
    }

    // The timestamp comes first in the constructor, but after the strings in
    // toString, hashCode and the parcel.
    data class LantaRenDetail(
        val sendTimestamp: Long,
        override val hostWithPath: String,
        override val roomId: String?,
        override val headPic: String,
        override val title: String,
        override val subtitle: String,
        val source: String,
    ) : LantaRenReminderTarget() {

        /**
         * Mixes the fields the same way as LantaRenList, so a list target and a detail target with
         * equal fields get equal hashes, while the generated equals still tells them apart by
         * class.
         */
        override fun hashCode(): Int {
            var result = hostWithPath.hashCode()
            result = result * 31 + (roomId?.hashCode() ?: 0)
            result = result * 31 + headPic.hashCode()
            result = result * 31 + title.hashCode()
            result = result * 31 + subtitle.hashCode()
            result = result * 31 + sendTimestamp.hashCode()
            result = result * 31 + source.hashCode()
            return result
        }

        override fun toString(): String =
            "LantaRenDetail(hostWithPath=$hostWithPath, roomId=$roomId, headPic=$headPic, title=$title, " +
                "subtitle=$subtitle, sendTimestamp=$sendTimestamp, source=$source)"

        override fun describeContents(): Int = 0

        /**
         * Same layout as LantaRenList. Only the CREATOR picked by the class tells the two apart.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hostWithPath)
            dest.writeString(roomId)
            dest.writeString(headPic)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeLong(sendTimestamp)
            dest.writeString(source)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LantaRenDetail> = LantaRenDetailParcelCreator()
        }
    }
}
