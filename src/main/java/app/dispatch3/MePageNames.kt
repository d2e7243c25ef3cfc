package app.dispatch3

import app.reminder.ReminderManager

// The reminder members under the names the Me page's view model reads them by.

/** Reminders can be switched on from the Me page while the app may post notifications. */
internal fun ReminderManager.canSetupReminderManually(): Boolean = areNotificationsEnabled()

/** The Me page's promotion banner: whether it shows, its items, and its tap and close actions. */
data class BannerState(
    val visible: Boolean,
    val items: List<Any>,
    val onClick: () -> Unit,
    val onClose: () -> Unit,
)
