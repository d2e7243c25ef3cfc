package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class ChatAnchorBroadcastReminderParcelCreator : Parcelable.Creator<NewTaskPageNavigation.ChatAnchorBroadcastReminder> {
    /**
     * Reads the four strings and then the 0 or 1 flag, in the order the reminder writes them.
     */
    override fun createFromParcel(parcel: Parcel): NewTaskPageNavigation.ChatAnchorBroadcastReminder =
        NewTaskPageNavigation.ChatAnchorBroadcastReminder(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
        )

    override fun newArray(size: Int): Array<NewTaskPageNavigation.ChatAnchorBroadcastReminder?> = arrayOfNulls(size)
}
