/*
 * Rebuilds a MainPageNavigation.LantaRenReminder from a parcel by reading a long timestamp and
 * then a LantaRenReminderTarget, so the writer must use this same order.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class LantaRenReminderCreator : Parcelable.Creator<MainPageNavigation.LantaRenReminder> {

    override fun createFromParcel(source: Parcel): MainPageNavigation.LantaRenReminder =
        MainPageNavigation.LantaRenReminder(
            sendTimestamp = source.readLong(),
            target = source.readParcelable<LantaRenReminderTarget>(MainPageNavigation.LantaRenReminder::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<MainPageNavigation.LantaRenReminder?> = arrayOfNulls(size)
}
