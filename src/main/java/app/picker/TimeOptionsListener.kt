package app.picker

/** Reports the confirmed hour and minute of the reminder time picker to [onConfirm]. */
class TimeOptionsListener(
    private val hours: List<Int>,
    private val minuteOptions: List<List<Int>>,
    private val onConfirm: (Int, Int) -> Unit,
    kind: Int,
) {
    /** [option1] indexes the hours, [option2] that hour's minutes. */
    fun onOptionsSelect(option1: Int, option2: Int) {
        onConfirm(hours[option1], minuteOptions[option1][option2])
    }
}
