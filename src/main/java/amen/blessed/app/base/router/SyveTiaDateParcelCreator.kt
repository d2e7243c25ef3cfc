/*
 * Rebuilds a SyveTiaDetailPageNavigation.Date from three strings: a plain value, a PrayerType name
 * and a PageRoute name.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import android.os.Parcel
import android.os.Parcelable
import app.model.PrayerType

class SyveTiaDateParcelCreator : Parcelable.Creator<SyveTiaDetailPageNavigation.Date> {
    /**
     * The reads follow argument order, and either valueOf call throws IllegalArgumentException
     * when its string is not an exact constant name.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): SyveTiaDetailPageNavigation.Date =
        SyveTiaDetailPageNavigation.Date(
            parcel.readString()!!,
            PrayerType.valueOf(parcel.readString()!!),
            PageRoute.valueOf(parcel.readString()!!)
        )

    override fun newArray(
        size: Int
    ): Array<SyveTiaDetailPageNavigation.Date?> = arrayOfNulls(size)
}
