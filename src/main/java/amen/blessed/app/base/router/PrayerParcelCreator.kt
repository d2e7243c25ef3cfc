/*
 * Restores a NewTaskPageNavigation.Prayer from two ints that each encode a boolean.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class PrayerParcelCreator : Parcelable.Creator<NewTaskPageNavigation.Prayer> {
    /**
     * Arguments are evaluated left to right, and any nonzero int gives true, so the ints 0 and 3
     * produce false and true.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.Prayer = NewTaskPageNavigation.Prayer(parcel.readInt() != 0, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<NewTaskPageNavigation.Prayer?> { return arrayOfNulls(size) }
}
