/*
 * Parcelable navigation argument with an optional room id and host id, both written as strings.
 */
package amen.blessed.app.base.router

import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class ChatroomFeedbackPageNavigation(val roomId: String?, val hostId: String?): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Parcel.writeString accepts null, so either id can be absent without a separate marker.
    parcel.writeString(roomId)
    parcel.writeString(hostId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(7)
  }
}
