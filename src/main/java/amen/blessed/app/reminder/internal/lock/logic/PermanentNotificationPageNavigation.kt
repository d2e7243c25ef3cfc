/*
 * A Parcelable carrying the tapped NotificationAction as an intent extra, keyed by this class's
 * name.
 */
package amen.blessed.app.reminder.internal.lock.logic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.lock.screen.NotificationAction

@Parcelize
data class PermanentNotificationPageNavigation(
    val action: NotificationAction
) : Parcelable
