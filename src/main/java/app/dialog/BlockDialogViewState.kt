package app.dialog

import androidx.compose.runtime.State

/**
 * Equality compares lambda instances, so new callbacks make otherwise equal states unequal.
 */
data class BlockFunctionDialogViewState(
    val visible: State<Any?>,
    val description: String,
    val actionButtonText: String,
    val onActionButtonClick: () -> Unit,
    val onDismissRequest: () -> Unit,
) : BlockDialogViewState, chatstate.ToggleSheetState

/** A dialog of the chat settings page: a confirmation (BlockFunctionDialogViewState) or the report dialog (app.dialog.report.ReportDialogViewState). */
interface BlockDialogViewState
