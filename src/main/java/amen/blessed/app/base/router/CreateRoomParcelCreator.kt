/*
 * Restores the CreateRoom action from a parcel by returning that one existing value rather than
 * building a new instance.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class CreateRoomParcelCreator : Parcelable.Creator<EditorRoomPageAction.CreateRoom> {
    override fun createFromParcel(
        parcel: Parcel
    ): EditorRoomPageAction.CreateRoom = EditorRoomPageAction.CreateRoom.also {
        // The int is read only to move the parcel position past it.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<EditorRoomPageAction.CreateRoom?> { return arrayOfNulls(size) }
}
