package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class StreakRecently7DaysCreator : Parcelable.Creator<Streak.StreakRecently7Days> {
    override fun createFromParcel(parcel: Parcel): Streak.StreakRecently7Days {
        // date precedes completed in the parcel; completed is an int where any nonzero value means
        // true. A null date reads back as the text "null", as in StreakRecently7Days(parcel).
        return Streak.StreakRecently7Days(
            date = parcel.readString().toString(),
            completed = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<Streak.StreakRecently7Days?> {
        return arrayOfNulls(size)
    }
}
