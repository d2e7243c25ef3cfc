package app.reminder.alarm

/**
 * What a full-screen alarm shows: the morning or night prayer's verse, or the daily blessing
 * (DbRandom). [prayerType] is the code the notification-info request takes.
 */
enum class ReminderAlarmType(val prayerType: Int) {
    Morning(1),
    Night(2),
    DbRandom(3),
}
