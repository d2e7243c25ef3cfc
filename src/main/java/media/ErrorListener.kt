package media

import androidx.media3.common.PlaybackException

/** A player listener that hears only the player's errors. */
interface ErrorListener : androidx.media3.common.Player.Listener {
    fun onError(error: PlaybackException)

    override fun onPlayerError(error: PlaybackException) = onError(error)
}
