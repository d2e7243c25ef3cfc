package amen.blessed.app.prayer.internal.prayer.logic

import notification.NotificationHelper
import notifier.NotificationHelperImpl

/** The recording service's notification channel and builder (NotificationHelperImpl's). */
internal fun NotificationHelper.createNotificationChannel(channel: app.model.NotificationChannelType) =
    (this as NotificationHelperImpl).createChannel(channel)

internal fun NotificationHelper.createNotificationBuilder(channel: app.model.NotificationChannelType) =
    (this as NotificationHelperImpl).newBuilder(channel)

internal fun NotificationHelperImpl.Builder.setContentTitle(title: CharSequence) {
    contentTitle = title
}
