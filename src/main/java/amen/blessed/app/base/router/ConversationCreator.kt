/*
 * Recreates a Conversation new-task navigation from a parcel holding a single string, and newArray
 * gives null-filled arrays for parcel array reads.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class ConversationCreator : Parcelable.Creator<NewTaskPageNavigation.Conversation> {
  override fun createFromParcel(parcel: Parcel): NewTaskPageNavigation.Conversation {
    // Reads one string, which must not be null.
    return NewTaskPageNavigation.Conversation(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<NewTaskPageNavigation.Conversation?> {
    return arrayOfNulls(size)
  }
}
