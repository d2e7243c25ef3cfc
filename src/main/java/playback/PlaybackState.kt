package playback

import androidx.media3.common.Player

/** Whether a player plays, was paused by the user, or was paused by something else (focus loss, a call). */
enum class PlaybackState { PLAYING, PAUSED_BY_USER, PAUSED_BY_INTERRUPTION }

/** The player's [PlaybackState]: paused by interruption while it wants to play but is suppressed or stopped. */
fun Player.playbackState(): PlaybackState = when {
    isPlaying -> PlaybackState.PLAYING
    !playWhenReady -> PlaybackState.PAUSED_BY_USER
    else -> PlaybackState.PAUSED_BY_INTERRUPTION
}
