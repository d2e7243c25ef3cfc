/*
 * Reads a TodayTaskCompleteState.Task from a single int, treating any nonzero value as completed
 * and zero as not completed.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class TodayTaskCreator : Parcelable.Creator<TodayTaskCompleteState.Task> {
    override fun createFromParcel(parcel: Parcel): TodayTaskCompleteState.Task {
        return TodayTaskCompleteState.Task(
            completed = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<TodayTaskCompleteState.Task?> {
        return arrayOfNulls(size)
    }
}
