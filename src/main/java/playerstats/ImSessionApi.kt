package playerstats

import android.os.SystemClock
import androidx.media3.common.Player
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

/**
 * Tracks how long [player] plays for [screen]: a listening span starts when playback starts and is
 * reported (as a media control event with its seconds) when it stops.
 */
class ImSessionApi(val player: Player, val screen: PageRoute) {
    private var startedAt = 0L

    /** Whether a listening span is running. */
    var isTracking = false
        private set

    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) startTracking() else if (isTracking) stopTracking()
        }
    }

    init {
        player.addListener(listener)
    }

    private fun startTracking() {
        startedAt = SystemClock.elapsedRealtime()
        isTracking = true
    }

    /** Ends the running span and reports its length. */
    fun stopTracking() {
        isTracking = false
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        AnalyticsEvents.trackPageEvent(screen, "media_play", "play_duration", seconds.toString())
    }
}
