package amen.blessed.app.reminder.internal.notification.reminder.alarm.logic

/** What builds an alarm's detail from the reminder data (the alarm notifier, with its buildSyveTia). */
typealias ReminderAlarmDetailLoader = ReminderAlarmNotifier
