/*
 * Records the picked timer's minute in the timer dialog state by replacing its value with an
 * updated copy.
 */
package app.player.plan

class PlayerTimerStateUpdater(
    private val receiver: PlanPlayerViewModel,
) : (PlayerTimer) -> Unit {

    override fun invoke(data: PlayerTimer) {
        val viewModel = receiver
        val module = viewModel.timerDialogState
        val updated = viewModel.timerDialogState.value.copy(selectedMinute = data.minute)
        module.value = updated
    }
}
