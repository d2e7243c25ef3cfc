package app.notification

/** The app's notification manager holder (notification.NotificationChannelManager), under the name the reminder manager imports. */
typealias NotificationChannelManager = notification.NotificationChannelManager
