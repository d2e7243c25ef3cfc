package app.model

/**
 * The kind of reminder a push message carries (its data "action"): the three reminders the user
 * sets (morning prayer 1/7, night prayer 2, daily blessing 8), the clock-in and daily blessing
 * prompts (3, 4) shown as plain notifications, and the anchor-broadcast and live-room reminders
 * (5, 6) whose notification opens the room's deep link.
 */
enum class WidgetStyleData {
    MORNING_PRAYER,
    NIGHT_PRAYER,
    DAILY_BLESSING,
    MORNING_BLESSING,
    EVENING_BLESSING,
    MORNING_STREAK,
    EVENING_STREAK;

    /** The names the push service maps the message actions to. */
    companion object {
        val MorningPrayerReminder = MORNING_PRAYER
        val NightPrayerReminder = NIGHT_PRAYER
        val DailyBlessingReminder = DAILY_BLESSING
        val ClockIn = MORNING_BLESSING
        val DailyBlessing = EVENING_BLESSING
        val AnchorBroadcastReminder = MORNING_STREAK
        val LantaRenReminder = EVENING_STREAK
    }
}
