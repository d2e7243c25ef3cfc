/*
 * Restores a NewTaskPageNavigation.Web from a parcel that carries one string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class WebParcelCreator : Parcelable.Creator<NewTaskPageNavigation.Web> {
    /**
     * A null string makes the !! operator throw NullPointerException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.Web = NewTaskPageNavigation.Web(parcel.readString()!!)

    override fun newArray(size: Int): Array<NewTaskPageNavigation.Web?> {
        return arrayOfNulls(size)
    }
}
