/*
 * Recreates a DailyBlessing new-task navigation by handing the same parcel, at its current
 * position, to DailyBlessingPageNavigation's own CREATOR.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class DailyBlessingCreator : Parcelable.Creator<NewTaskPageNavigation.DailyBlessing> {
  override fun createFromParcel(parcel: Parcel): NewTaskPageNavigation.DailyBlessing {
    // The cast fails if that creator yields another type.
    return NewTaskPageNavigation.DailyBlessing(DailyBlessingPageNavigation.CREATOR.createFromParcel(parcel) as DailyBlessingPageNavigation)
  }

  override fun newArray(size: Int): Array<NewTaskPageNavigation.DailyBlessing?> {
    return arrayOfNulls(size)
  }
}
