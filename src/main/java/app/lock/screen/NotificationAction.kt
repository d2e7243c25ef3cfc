package app.lock.screen

/**
 * The parts of the permanent notification a tap can come from: the streak, daily blessing and
 * pray-now buttons, and the notification body (Startup). Intents carry it by name.
 */
enum class NotificationAction {
    Streak,
    DailyBlessing,
    PrayNow,
    Startup,
}
