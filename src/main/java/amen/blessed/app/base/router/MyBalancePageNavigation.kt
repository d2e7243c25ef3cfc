package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

/** Opens the coin balance page; [source] is the page it was opened from. */
data class MyBalancePageNavigation(val source: PageRoute) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(source.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(18)
  }
}
