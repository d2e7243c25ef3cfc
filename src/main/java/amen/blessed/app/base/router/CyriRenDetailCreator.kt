/*
 * Recreates a CyriRenDetail new-task navigation from a parcel whose whole payload is one long, so
 * a long must be the next value written.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class CyriRenDetailCreator : Parcelable.Creator<NewTaskPageNavigation.CyriRenDetail> {
  override fun createFromParcel(parcel: Parcel): NewTaskPageNavigation.CyriRenDetail {
    return NewTaskPageNavigation.CyriRenDetail(parcel.readLong())
  }

  override fun newArray(size: Int): Array<NewTaskPageNavigation.CyriRenDetail?> {
    return arrayOfNulls(size)
  }
}
