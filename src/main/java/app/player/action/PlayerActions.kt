package app.player.action

import app.player.plan.PlayerTimer
import app.player.plan.PlayerTimerDialogViewState

/** A timer option's tap in the timer dialog ([kind] 6): selects [timer] in [state]. */
class PlayerActions(
    private val kind: Int,
    private val state: PlayerTimerDialogViewState,
    private val timer: PlayerTimer,
) : () -> Unit {
    override fun invoke() {
        state.onSelect(timer)
    }
}
