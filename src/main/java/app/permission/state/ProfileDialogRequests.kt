/*
 * Builds a permission dialog state from this one with the visibility changed.
 */
package app.permission.state

fun NotificationPermissionDialogState.copy(visible: Boolean): NotificationPermissionDialogState =
    NotificationPermissionDialogState.withVisible(this, visible)
