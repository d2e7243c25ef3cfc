/*
 * Parcelable navigation argument holding year, month and day as three separate ints.
 */
package amen.blessed.app.base.router

import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class DailyBlessingPageNavigation(val year:Int,val month:Int,val day:Int): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Order is year, month, day; all three are ints, so a reader using another order would get
    // wrong values without any error.
    parcel.writeInt(year)
    parcel.writeInt(month)
    parcel.writeInt(day)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(11)
  }
}
