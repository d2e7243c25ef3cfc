package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class StreakRecently7DaysCreator : Parcelable.Creator<Streak.StreakRecently7Days> {
    override fun createFromParcel(parcel: Parcel): Streak.StreakRecently7Days {
        // dateFlag precedes completeTask in the parcel; completeTask is an int where any nonzero
        // value means true.
        return Streak.StreakRecently7Days(
            dateFlag = parcel.readString(),
            completeTask = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<Streak.StreakRecently7Days?> {
        return arrayOfNulls(size)
    }
}
