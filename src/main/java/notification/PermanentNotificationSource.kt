package notification

/** Service of the permanent-notification module, looked up by the main page. */
interface PermanentNotificationSource

/** The module is part of this app. */
class PermanentNotificationSourceImpl : PermanentNotificationSource
