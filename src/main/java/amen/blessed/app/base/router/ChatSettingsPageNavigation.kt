/*
 * Parcelable navigation argument carrying one user id, written to a Parcel as a long.
 */
package amen.blessed.app.base.router

import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class ChatSettingsPageNavigation(val userId: Long): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(userId)
  }

  /**
   * Zero means the Parcel holds no file descriptors or other special objects.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(6)
  }
}
