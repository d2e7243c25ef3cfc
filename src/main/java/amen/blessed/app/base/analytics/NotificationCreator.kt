/*
 * Rebuilds a Notification start source from a Parcel.
 */
package amen.blessed.app.base.analytics

import android.os.Parcel
import android.os.Parcelable

class NotificationCreator : Parcelable.Creator<AppStartSource.Notification?> {
     public override fun createFromParcel(source: Parcel): AppStartSource.Notification = kotlin. run {
         // Reads the four strings in the same order writeToParcel writes them. Each !! throws if a
         // string came back null.
         AppStartSource. Notification (source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
     }

     public override fun newArray(size: Int): Array<AppStartSource.Notification?> = arrayOfNulls(size)
 }
