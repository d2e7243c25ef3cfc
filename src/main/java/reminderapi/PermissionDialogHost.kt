package reminderapi

import androidx.compose.runtime.Composer

/**
 * Hosts the reminder pages' notification-permission dialog (app.reminder.ChallengeRetryContent):
 * [Content] draws it, [showActions] shows it with the agree and close actions.
 */
interface PermissionDialogHost {
    @Suppress("FunctionName")
    fun Content(composer: Composer, flags: Int)

    fun showActions(onAgree: () -> Any?, onClose: () -> Any?)
}
