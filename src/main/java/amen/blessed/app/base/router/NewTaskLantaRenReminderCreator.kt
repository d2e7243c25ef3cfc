/*
 * Recreates a LantaRenReminder new-task navigation from a parcel, reading a long and then a
 * LantaRenReminderTarget parcelable.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class NewTaskLantaRenReminderCreator : Parcelable.Creator<NewTaskPageNavigation.LantaRenReminder> {
  override fun createFromParcel(parcel: Parcel): NewTaskPageNavigation.LantaRenReminder {
    // The target is loaded with this class's class loader and must not be null.
    return NewTaskPageNavigation.LantaRenReminder(parcel.readLong(), parcel.readParcelable<LantaRenReminderTarget>(NewTaskPageNavigation.LantaRenReminder::class.java.classLoader)!!)
  }

  override fun newArray(size: Int): Array<NewTaskPageNavigation.LantaRenReminder?> {
    return arrayOfNulls(size)
  }
}
