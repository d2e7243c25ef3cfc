package notification

/** The permanent-notification module's service, under the name the lock screen's refresh looks it up by. */
typealias PermanentNotificationService = PermanentNotificationSource
