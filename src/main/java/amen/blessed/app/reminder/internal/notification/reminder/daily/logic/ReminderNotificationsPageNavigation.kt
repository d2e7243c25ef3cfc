/*
 * Parcelable navigation argument that carries a single MessagingAnalytics to the daily reminder
 * notifications page, written and read through a hand-written Creator.
 */
package amen.blessed.app.reminder.internal.notification.reminder.daily.logic

import amen.blessed.app.base.models.MessagingAnalytics
import android.os.Parcel
import android.os.Parcelable

data class ReminderNotificationsPageNavigation(
    @JvmField val messagingAnalytics: MessagingAnalytics
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderNotificationsPageNavigation> =
            object : Parcelable.Creator<ReminderNotificationsPageNavigation> {
                override fun createFromParcel(parcel: Parcel): ReminderNotificationsPageNavigation =
                    ReminderNotificationsPageNavigation(
                        parcel.readParcelable<MessagingAnalytics>(MessagingAnalytics::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<ReminderNotificationsPageNavigation?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * No file descriptors are carried.
     */
    override fun describeContents() = 0

    /**
     * Writes only the analytics object, in the order createFromParcel reads it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(messagingAnalytics, flags)
    }
}
