package audio

/** The content host a restart lambda redraws (the notification-permission dialog host), under the name ComposeScreenLambda imports. */
typealias AudioPlayerContent = reminderapi.PermissionDialogHost
