/*
 * Pauses the connected controller; does nothing when none is connected.
 */
package app.player.plan

class PausePlayback(private val receiver: PlanPlayerViewModel) : () -> Unit {
    override operator fun invoke() {
        receiver.mediaController?.pause()
    }
}
