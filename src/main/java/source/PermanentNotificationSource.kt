package source

/** The permanent-notification module's service (notification.PermanentNotificationSource), under the name its pages import. */
typealias PermanentNotificationSource = notification.PermanentNotificationSource
