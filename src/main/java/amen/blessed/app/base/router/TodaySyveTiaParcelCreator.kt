/*
 * Rebuilds a TodaySyveTia from a required PageRoute name and an optional PrayerType. The
 * PrayerType is preceded by an int flag in the parcel.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import android.os.Parcel
import android.os.Parcelable
import app.model.PrayerType

class TodaySyveTiaParcelCreator : Parcelable.Creator<NewTaskPageNavigation.TodaySyveTia> {
    override fun createFromParcel(
        parcel: Parcel
    ): NewTaskPageNavigation.TodaySyveTia = NewTaskPageNavigation.TodaySyveTia(
        PageRoute.valueOf(parcel.readString()!!),
        parcel.readInt().let {
            // A flag of 0 gives a null PrayerType with no further read, and any nonzero flag reads
            // the next string as a PrayerType name.
            if (it == 0) null else PrayerType.valueOf(parcel.readString()!!)
        }
    )

    override fun newArray(size: Int): Array<NewTaskPageNavigation.TodaySyveTia?> { return arrayOfNulls(size) }
}
