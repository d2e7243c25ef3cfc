/*
 * Restores the LikeMessages value by returning the existing instance after reading one int from
 * the parcel.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class LikeMessagesParcelCreator : Parcelable.Creator<NewTaskPageNavigation.LikeMessages> {
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.LikeMessages = NewTaskPageNavigation.LikeMessages.also {
        // The int is read and dropped, and reading it only advances the parcel.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<NewTaskPageNavigation.LikeMessages?> { return arrayOfNulls(size) }
}
