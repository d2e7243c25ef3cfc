/*
 * Rebuilds the WidgetMediumStreakTracker singleton from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class WidgetMediumStreakTrackerCreator : Parcelable.Creator<AppStartSource.WidgetMediumStreakTracker?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.WidgetMediumStreakTracker {
         // Consumes the one-int marker its writeToParcel writes, so the parcel stays aligned.
         source.readInt()
         return AppStartSource.WidgetMediumStreakTracker
     }

     public override fun newArray(size: Int): Array<AppStartSource.WidgetMediumStreakTracker?> = arrayOfNulls(size)
 }
