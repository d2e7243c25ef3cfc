package dialogs

/** The notification-permission dialog host (reminderapi.PermissionDialogHost), under the name the settings content uses. */
typealias DialogHost = reminderapi.PermissionDialogHost
