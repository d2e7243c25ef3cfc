/*
 * Rebuilds a Streak from a Parcel as three longs, then five booleans stored as ints where any
 * nonzero value means true, then an optional list of recent-day entries.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class StreakCreator : Parcelable.Creator<Streak> {
    override fun createFromParcel(parcel: Parcel): Streak {
        return Streak(
            oldGoalDays = parcel.readLong(),
            goalDays = parcel.readLong(),
            accrueStreakCount = parcel.readLong(),
            existsStreakGoal = parcel.readInt() != 0,
            completedGoal = parcel.readInt() != 0,
            afterGracePeriod = parcel.readInt() != 0,
            firstAfterGracePeriod = parcel.readInt() != 0,
            firstStreakCountEqual3 = parcel.readInt() != 0,
            streakRecently7Days = if (parcel.readInt() == 0) null else ArrayList<Streak.StreakRecently7Days?>().apply {
                // The list has two levels of flags: a list flag, then a count, then a flag for
                // each element. An element with flag 0 stays in the list as null.
                repeat(parcel.readInt()) {
                    add(if (parcel.readInt() == 0) null else Streak.StreakRecently7Days.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<Streak?> {
        return arrayOfNulls(size)
    }
}
