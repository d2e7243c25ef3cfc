package reminderalarm

/**
 * How the alarm page was reached: Displayed when the system showed it as the notification's
 * full-screen intent, Clicked when the user tapped the notification.
 */
enum class ReminderAlarmAction {
    Clicked,
    Displayed,
}
