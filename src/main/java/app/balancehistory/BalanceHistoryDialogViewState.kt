/*
 * Immutable dialog state: visibility, an optional balance entry, a title, two widget lists, and
 * dismiss and feedback callbacks.
 */
package app.balancehistory

import app.model.ChatBalanceHistory

data class BalanceHistoryDialogViewState(
    val visible: Boolean,
    val itemData: ChatBalanceHistory?,
    val title: String,
    val orderWidgets: List<Widget>,
    val orderDetailWidgets: List<Widget>,
    val onDismissRequest: () -> Unit,
    val onFeedback: (ChatBalanceHistory) -> Unit,
)
