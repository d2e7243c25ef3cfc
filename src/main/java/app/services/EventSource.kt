package app.services

/** The notification-permission dialog host (reminderapi.PermissionDialogHost), under the name the settings page imports. */
typealias EventSource = reminderapi.PermissionDialogHost
