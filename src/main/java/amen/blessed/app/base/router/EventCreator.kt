/*
 * Recreates an Event new-task navigation from one parcelled string, where a null string throws
 * NullPointerException through the !! assertion.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class EventCreator : Parcelable.Creator<NewTaskPageNavigation.Event> {
  override fun createFromParcel(parcel: Parcel): NewTaskPageNavigation.Event {
    return NewTaskPageNavigation.Event(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<NewTaskPageNavigation.Event?> {
    return arrayOfNulls(size)
  }
}
