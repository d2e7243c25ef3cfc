/*
 * Parcelable navigation argument carrying a single long id.
 */
package amen.blessed.app.base.router

import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class DailyBlessingDetailPageNavigation(val id: Long):
    Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
  }

  /**
   * Returns 0 because the written content is only a long, with no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(9)
  }
}
