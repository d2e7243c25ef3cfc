/*
 * Recreates a BibleNavigation from a parcel.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class MainPageBibleNavigationCreator : Parcelable.Creator<MainPageNavigation.BibleNavigation> {
  override fun createFromParcel(parcel: Parcel): MainPageNavigation.BibleNavigation {
    // Reads a string and then two ints, in the order written; the string has no null check, so a
    // null is kept.
    return MainPageNavigation.BibleNavigation(parcel.readString(), parcel.readInt(), parcel.readInt())
  }

  override fun newArray(size: Int): Array<MainPageNavigation.BibleNavigation?> {
    return arrayOfNulls(size)
  }
}
