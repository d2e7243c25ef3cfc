/*
 * Rebuilds an EditorRoomPageAction.ScheduleToCreateRoom from a parcel that holds one string, a
 * long, and three more strings, read in that order.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class ScheduleToCreateRoomParcelCreator : Parcelable.Creator<EditorRoomPageAction.ScheduleToCreateRoom> {
    override fun createFromParcel(
        parcel: Parcel
    ): EditorRoomPageAction.ScheduleToCreateRoom {
        // The long is stored after the first string, as the constructor's second argument
        val firstText = parcel.readString()!!
        // Reading out of this order would take string bytes as the long, because parcel reads are
        // positional.
        val longValue = parcel.readLong()
        val secondText = parcel.readString()!!
        val thirdText = parcel.readString()!!
        val fourthText = parcel.readString()!!
        // The four strings fill the first, third, fourth and fifth parameters, and any null string
        // throws at its !! check.
        return EditorRoomPageAction.ScheduleToCreateRoom(firstText, longValue, secondText, thirdText, fourthText)
    }

    override fun newArray(size: Int): Array<EditorRoomPageAction.ScheduleToCreateRoom?> { return arrayOfNulls(size) }
}
