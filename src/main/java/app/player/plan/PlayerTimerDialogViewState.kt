/*
 * Timer dialog state: offered timers, selected minutes, and selection and confirm callbacks.
 */
package app.player.plan

data class PlayerTimerDialogViewState(
    val visible: Boolean,
    val supported: List<PlayerTimer>,
    val selectedMinute: Int,
    val onSelect: (PlayerTimer) -> Unit,
    val onSure: () -> Unit,
)
