/*
 * Closes the playlist dialog by clearing its visible flag.
 */
package app.player.plan

class ResetFlagAction(
    private val receiver: PlanPlayerViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.playlistDialogState.visible.value = false
    }
}
