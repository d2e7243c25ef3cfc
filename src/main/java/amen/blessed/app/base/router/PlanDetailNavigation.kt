package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

/** Opens one premium plan; [source] is the page it was opened from. */
data class PlanDetailNavigation(@JvmField val planId: Long, @JvmField val source: PageRoute) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The route goes first, then the plan id, as the creator reads them.
    parcel.writeString(source.name)
    parcel.writeLong(planId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(22)
  }
}
