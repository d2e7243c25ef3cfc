/*
 * Parcelable navigation argument pairing an origin PageRoute with a popCondition string, both
 * written as strings.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class DailyBlessingFeedbackPageNavigation(val source: PageRoute,val popCondition:String):Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The route name precedes popCondition; as both are strings, reading them in swapped order
    // would not fail but would mix up the values.
    parcel.writeString(source.name)
    parcel.writeString(popCondition)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(10)
  }
}
