package notification

/** The notification service (NotificationHelper) under the name the prayer recording service imports. */
typealias L2ScheduledExecutor = NotificationHelper
