/*
 * Rebuilds the WidgetMediumDailyRoutine singleton from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class WidgetMediumDailyRoutineCreator : Parcelable.Creator<AppStartSource.WidgetMediumDailyRoutine?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.WidgetMediumDailyRoutine {
         // Consumes the one-int marker its writeToParcel writes, so the parcel stays aligned.
         source.readInt()
         return AppStartSource.WidgetMediumDailyRoutine
     }

     public override fun newArray(size: Int): Array<AppStartSource.WidgetMediumDailyRoutine?> = arrayOfNulls(size)
 }
