/*
 * Restores an EditorRoomPageAction.EditRoom from a parcel that carries one string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class EditRoomParcelCreator : Parcelable.Creator<EditorRoomPageAction.EditRoom> {
    /**
     * A null string in the parcel makes the !! operator throw NullPointerException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): EditorRoomPageAction.EditRoom = EditorRoomPageAction.EditRoom(parcel.readString()!!)

    override fun newArray(size: Int): Array<EditorRoomPageAction.EditRoom?> {
        return arrayOfNulls(size)
    }
}
