/*
 * Packs a single source string into a Parcel as a navigation argument.
 */
package amen.blessed.app.base.router

import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class AppWidgetGuidePageNavigation(
    val source:String,
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(source)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(1)
  }
}
