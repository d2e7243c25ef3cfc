package app.dialog2

import app.blessed.lambdas.LoginStatusSupplier

/**
 * Title and left button text default to empty; dismiss and left click default to
 * LoginStatusSupplier(27).
 */
data class MessageDialogViewState(
    val visible: Boolean,
    val title: String = "",
    val subtitle: String,
    val subtitleSelectionEnabled: Boolean = false,
    val leftButtonText: String = "",
    val rightButtonText: String,
    val onDismissRequest: () -> Unit = LoginStatusSupplier(27),
    val onClickLeftButton: () -> Unit = LoginStatusSupplier(27),
    val onClickRightButton: () -> Unit,
)
