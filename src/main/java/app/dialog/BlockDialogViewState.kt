package app.dialog

import u5d9u2cb.u2bcu1d54_2

/**
 * Equality compares lambda instances, so new callbacks make otherwise equal states unequal.
 */
data class BlockFunctionDialogViewState(
    val visible: u2bcu1d54_2,
    val description: String,
    val actionButtonText: String,
    val onActionButtonClick: () -> Unit,
    val onDismissRequest: () -> Unit,
) : BlockDialogViewState, chatstate.ToggleSheetState

/** A dialog of the chat settings page: a confirmation (BlockFunctionDialogViewState) or the report dialog (app.dialog.report.ReportDialogViewState). */
interface BlockDialogViewState
