/*
 * Restores the Normal reminder-initialization singleton by returning the existing object, after
 * reading one int so the parcel position stays aligned.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class ReminderInitializationNormalCreator : Parcelable.Creator<ReminderInitializationPageNavigation.Normal> {
  override fun createFromParcel(parcel: Parcel): ReminderInitializationPageNavigation.Normal {
    // skips the marker written for the singleton
    parcel.readInt()
    return ReminderInitializationPageNavigation.Normal
  }

  override fun newArray(size: Int): Array<ReminderInitializationPageNavigation.Normal?> {
    return arrayOfNulls(size)
  }
}
