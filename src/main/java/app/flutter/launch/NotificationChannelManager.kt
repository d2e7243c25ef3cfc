package app.flutter.launch

/** The app's notification helper (its notification manager), under the name the booking callbacks use. */
typealias NotificationChannelManager = notifier.NotificationHelperImpl
