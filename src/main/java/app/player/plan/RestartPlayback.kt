/*
 * Resumes playback. When playback has ended, it first seeks to the default position so that it
 * starts over.
 */
package app.player.plan

import app.player.control.PlayerUtils

class RestartPlayback(private val receiver: PlanPlayerViewModel) : () -> Unit {
    override operator fun invoke() {
        receiver.mediaController?.apply {
            // 4 is the player's ended state
            if (getPlaybackState() == 4) {
                seekToDefaultPosition()
            }
            PlayerUtils.startPlayback(this)
        }
    }
}
