package app.notification

/** Posts notifications (notifications.NotificationPoster), under the name the permanent notification service imports. */
typealias NotificationBuilder = notifications.NotificationPoster
