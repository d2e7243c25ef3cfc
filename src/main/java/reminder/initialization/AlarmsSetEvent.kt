package reminder.initialization

/** Sent when the set-up page has saved the reminders: the page closes. */
object AlarmsSetEvent
