package media

import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackException as PlaybackError

/** A player listener that hears only the player's errors. */
interface ErrorListener : androidx.media3.common.Player.Listener {
    fun onError(error: PlaybackError)

    override fun onPlayerError(error: PlaybackException) = onError(error)
}
