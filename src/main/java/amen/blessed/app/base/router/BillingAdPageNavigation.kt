/*
 * Parcelable navigation argument that records the PageRoute it was opened from.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class BillingAdPageNavigation(val source: PageRoute): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only the route's name goes into the Parcel, so restoring it means turning that string back
    // into a PageRoute.
    parcel.writeString(source.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(4)
  }
}
