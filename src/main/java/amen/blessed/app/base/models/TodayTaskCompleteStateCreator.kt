/*
 * Rebuilds TodayTaskCompleteState from a Parcel as five optional tasks, read in the fixed order
 * morning prayer, night prayer, daily blessing, Bible reading time and quiz.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class TodayTaskCompleteStateCreator : Parcelable.Creator<TodayTaskCompleteState> {
    override fun createFromParcel(parcel: Parcel): TodayTaskCompleteState {
        // Each task is preceded by an int flag. A 0 leaves that task null and moves on to the next
        // flag; otherwise the Task payload follows and is read before the next flag.
        return TodayTaskCompleteState(
            morningPrayer = if (parcel.readInt() == 0) null else TodayTaskCompleteState.Task.CREATOR.createFromParcel(parcel),
            nightPrayer = if (parcel.readInt() == 0) null else TodayTaskCompleteState.Task.CREATOR.createFromParcel(parcel),
            dailyBlessing = if (parcel.readInt() == 0) null else TodayTaskCompleteState.Task.CREATOR.createFromParcel(parcel),
            bibleReadingTimeHomeTask = if (parcel.readInt() == 0) null else TodayTaskCompleteState.Task.CREATOR.createFromParcel(parcel),
            quizHomeTask = if (parcel.readInt() == 0) null else TodayTaskCompleteState.Task.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<TodayTaskCompleteState?> {
        return arrayOfNulls(size)
    }
}
