/*
 * Starts playback on the view model's media controller, first moving to the default position if
 * playback has ended, and does nothing while no controller exists.
 */
package app.verse.player

import app.player.control.PlayerUtils

internal class PlayMediaRef(private val receiver: VersePlayerViewModel) : () -> Unit {
    override fun invoke() {
        val player = receiver.mediaController
        if (player != null) {
            // 4: playback has ended
            if (player.playbackState == 4) player.seekToDefaultPosition()
            PlayerUtils.startPlayback(player)
        }
    }
}
