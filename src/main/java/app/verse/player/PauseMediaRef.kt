/*
 * Pauses the view model's media controller when invoked, and does nothing while no controller
 * exists.
 */
package app.verse.player

internal class PauseMediaRef(private val receiver: VersePlayerViewModel) : () -> Unit {
    override fun invoke() {
        val player = receiver.mediaController
        player?.pause()
    }
}
