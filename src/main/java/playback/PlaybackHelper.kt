package playback

import android.os.SystemClock
import androidx.media3.common.Player
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

/**
 * Follows how long [player] plays: a listening span starts when playback starts and ends when it
 * stops (or on [unregister]); a span is reported for [screen] when one is given.
 */
class PlaybackHelper(val player: Player, val screen: PageRoute?) {
    private var startedAt = 0L

    /** Whether a listening span is running. */
    var isRegistered = false
        private set

    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                startedAt = SystemClock.elapsedRealtime()
                isRegistered = true
            } else if (isRegistered) {
                unregister()
            }
        }
    }

    init {
        player.addListener(listener)
    }

    /** What the listener is registered with: its stop removes a listener from [player]. */
    val owner = Owner()

    /** The listener that follows [player]. */
    val flow get() = listener

    /** Whether a listening span is running. */
    val isActive get() = isRegistered

    /** Ends the running span. */
    fun cancel() = unregister()

    inner class Owner {
        fun stop(listener: Player.Listener) = player.removeListener(listener)
    }

    /** Ends the running span. */
    fun unregister() {
        if (!isRegistered) return
        isRegistered = false
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        screen?.let { AnalyticsEvents.trackPageEvent(it, "media_play", "play_duration", seconds.toString()) }
    }
}
