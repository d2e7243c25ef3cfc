package app.model

/**
 * The three daily reminders a user can set: morning prayer, night prayer and the daily blessing,
 * in the order of the reminder pages' rows.
 */
enum class ReminderAlarmType {
    MorningPrayer,
    NightPrayer,
    DailyBlessing,
}
