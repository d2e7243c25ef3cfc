/*
 * Parcelable navigation argument holding the PageRoute that led to this page, stored by its name.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class BillingPremiumPageNavigation(val fromPage: PageRoute): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fromPage.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(5)
  }
}
