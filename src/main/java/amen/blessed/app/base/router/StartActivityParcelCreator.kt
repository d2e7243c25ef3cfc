/*
 * Restores a NewTaskPageNavigation.StartActivity from a parcel that holds one string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class StartActivityParcelCreator : Parcelable.Creator<NewTaskPageNavigation.StartActivity> {
    /**
     * A null string stored in the parcel makes the !! operator throw NullPointerException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.StartActivity = NewTaskPageNavigation.StartActivity(parcel.readString()!!)

    override fun newArray(size: Int): Array<NewTaskPageNavigation.StartActivity?> {
        return arrayOfNulls(size)
    }
}
