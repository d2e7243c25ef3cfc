/*
 * Restores a NewTaskPageNavigation.LantaRen from a parcel that carries one string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class LantaRenParcelCreator : Parcelable.Creator<NewTaskPageNavigation.LantaRen> {
    /**
     * A null string makes the !! operator throw NullPointerException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.LantaRen = NewTaskPageNavigation.LantaRen(parcel.readString()!!)

    override fun newArray(size: Int): Array<NewTaskPageNavigation.LantaRen?> {
        return arrayOfNulls(size)
    }
}
