package preferences

/** A media notification id provider under another R8 name. */
typealias NotificationIdSource = prefs.NotificationIdProvider
