package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the prayer home page. [isFromPush] marks an opening from a notification;
 * [autoOpenSummaryDialog] opens the prayer summary dialog at once.
 */
data class PrayerHomePageNavigation(
  val source: PageRoute?,
  val isFromPush: Boolean,
  val autoOpenSummaryDialog: Boolean,
) : Parcelable {

  /** The prayer page checks on entry for the summaries to show when the home asks it to open them. */
  val checkOnEntry: Boolean get() = autoOpenSummaryDialog

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A presence flag precedes the optional route name.
    if (source == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(source.name)
    }
    parcel.writeInt(if (isFromPush) 1 else 0)
    parcel.writeInt(if (autoOpenSummaryDialog) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(23)
  }
}
