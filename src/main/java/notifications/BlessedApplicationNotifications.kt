package notifications

/**
 * The application's notification helper; kind tells which one it is.
 */
class BlessedApplicationNotifications(val kind: Int)
