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
) {
    companion object {
        /** [state] (a picker state) with its visibility and its preselected year and month replaced. */
        @JvmStatic
        fun copy(state: Any?, visible: Boolean, year: Int?, month: Int?): BalanceHistoryTimePickerDialogViewState =
            (state as BalanceHistoryTimePickerDialogViewState).copy(visible = visible, year = year, month = month)
    }
}
