package app.balancehistory

/**
 * Because year and month are nullable, the picker can open with nothing preselected.
 */
data class BalanceHistoryTimePickerDialogViewState(
    val visible: Boolean,
    val years: List<Int>,
    val months: Map<Int, List<Int>>,
    val year: Int?,
    val month: Int?,
    val onConfirmClick: (Int, Int) -> Unit,
    val onDismissRequest: () -> Unit,
)
