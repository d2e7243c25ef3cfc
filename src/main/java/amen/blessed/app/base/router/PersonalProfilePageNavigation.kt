package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

/** Opens a user's profile; [source] is the page it was opened from. */
data class PersonalProfilePageNavigation(val userId: Long, val fullName: String?, val source: PageRoute) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The route goes first, then the id and the name, as the creator reads them.
    parcel.writeString(source.name)
    parcel.writeLong(userId)
    parcel.writeString(fullName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(20)
  }
}
