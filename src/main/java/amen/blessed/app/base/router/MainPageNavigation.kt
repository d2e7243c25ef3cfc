package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

/**
 * What the main page does when it is opened with this extra (key: this class's name): select a
 * tab, open a bible position, or show a live reminder. Like [NewTaskPageNavigation], no subtype
 * writes a tag naming itself; each subtype's CREATOR reads its fields back in the order written.
 */
sealed class MainPageNavigation : Parcelable {

    override fun describeContents() = 0

    object Home : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString() = "Home"

        @JvmField
        val CREATOR: Parcelable.Creator<Home> = HomeParcelCreator()
    }

    object Bible : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString() = "Bible"

        @JvmField
        val CREATOR: Parcelable.Creator<Bible> = MainPageBibleCreator()
    }

    object Explore : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString() = "Explore"

        @JvmField
        val CREATOR: Parcelable.Creator<Explore> = ExploreParcelCreator()
    }

    /** Opens the bible tab at a book, chapter and verse. */
    data class BibleNavigation(
        @JvmField val bookNo: String?,
        @JvmField val chapterNo: Int,
        @JvmField val verseNo: Int,
    ) : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bookNo)
            dest.writeInt(chapterNo)
            dest.writeInt(verseNo)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BibleNavigation> = MainPageBibleNavigationCreator()
        }
    }

    /** Selects the live tab; [source] is the tracked entry. */
    data class FellowshipLive(@JvmField val source: String) : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FellowshipLive> = FellowshipLiveParcelCreator()
        }
    }

    /** Selects the live tab in preview mode. */
    data class FellowshipPreviewLive(@JvmField val source: String) : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FellowshipPreviewLive> = FellowshipPreviewLiveParcelCreator()
        }
    }

    /** A host's broadcast reminder shown over the main page while the app is in use. */
    data class ChatAnchorBroadcastReminder(
        @JvmField val roomId: String,
        @JvmField val headPic: String,
        @JvmField val title: String,
        @JvmField val subtitle: String,
        @JvmField val showAppNotification: Boolean,
        @JvmField val sendTimestamp: Long,
    ) : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
            dest.writeString(headPic)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeInt(if (showAppNotification) 1 else 0)
            dest.writeLong(sendTimestamp)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ChatAnchorBroadcastReminder> {
                override fun createFromParcel(source: Parcel) = ChatAnchorBroadcastReminder(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readLong(),
                )

                override fun newArray(size: Int) = arrayOfNulls<ChatAnchorBroadcastReminder>(size)
            }
        }
    }

    /** A booked live's reminder shown over the main page. */
    data class LantaRenReminder(
        @JvmField val sendTimestamp: Long,
        @JvmField val target: LantaRenReminderTarget,
    ) : MainPageNavigation() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(sendTimestamp)
            dest.writeParcelable(target, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LantaRenReminder> = LantaRenReminderCreator()
        }
    }
}
