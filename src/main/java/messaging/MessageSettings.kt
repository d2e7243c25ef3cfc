package messaging

/** How a push message is posted (SyveTiaWidgetUpdater variant 3): the notification's id. */
class MessageSettings(val notificationId: Int)
