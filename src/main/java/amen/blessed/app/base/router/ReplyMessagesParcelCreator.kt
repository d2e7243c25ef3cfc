/*
 * Restores the ReplyMessages value by returning the existing instance after reading one int.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class ReplyMessagesParcelCreator : Parcelable.Creator<NewTaskPageNavigation.ReplyMessages> {
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.ReplyMessages = NewTaskPageNavigation.ReplyMessages.also {
        // The int's value is discarded, and the read only moves the parcel position past it.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<NewTaskPageNavigation.ReplyMessages?> { return arrayOfNulls(size) }
}
