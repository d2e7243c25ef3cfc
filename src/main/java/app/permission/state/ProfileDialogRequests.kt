package app.permission.state

import app.dialog2.LoadingDialogViewState

/** The notification permission dialog with its "not yet" and "agree" actions. */
fun NotificationPermissionDialogState(onClickNo: () -> Unit, onClickYes: () -> Unit, visible: Boolean) =
    PermissionDialogState(onClickNo, onClickYes, visible)

private typealias PermissionDialogState = NotificationPermissionDialogState

fun NotificationPermissionDialogState.copy(visible: Boolean): NotificationPermissionDialogState =
    NotificationPermissionDialogState.withVisible(this, visible)

fun LoadingDialogViewState.show() = LoadingDialogViewState.show(this)

fun LoadingDialogViewState.dismiss() = hide()
