package app.permission.state

import app.dialog2.LoadingDialogViewState

fun NotificationPermissionDialogState.copy(visible: Boolean): NotificationPermissionDialogState =
    NotificationPermissionDialogState.withVisible(this, visible)

fun LoadingDialogViewState.show() = LoadingDialogViewState.show(this)
