package app.reminder

/** The reminder set-up page's service, looked up before its display record is read. */
interface ReminderInitializationService
