/*
 * Recreates a CyriRen new-task navigation from its single parcelled string, and supplies
 * null-filled arrays of the requested size for array reads.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class CyriRenCreator : Parcelable.Creator<NewTaskPageNavigation.CyriRen> {
  override fun createFromParcel(parcel: Parcel): NewTaskPageNavigation.CyriRen {
    // Reads one string, which must not be null.
    return NewTaskPageNavigation.CyriRen(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<NewTaskPageNavigation.CyriRen?> {
    return arrayOfNulls(size)
  }
}
