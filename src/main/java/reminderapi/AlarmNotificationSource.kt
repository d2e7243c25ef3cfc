package reminderapi

/** Service of the reminder module that decides whether alarm reminders are sent (app.reminder.AlarmNotificationCheck). */
interface AlarmNotificationSource
