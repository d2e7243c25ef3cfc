/*
 * Runs one of two suspend actions picked by index, looking up its services through
 * DependencyResolver on every call instead of keeping them.
 */
package app.donation

import app.api.BaseViewModel
import app.clock.ClockTicker
import app.di.DependencyResolver
import playback.PlaybackClient

class ClockTickLambda(
    val index: Int,
    val owner: BaseRoomViewModel,
) {
    suspend operator fun invoke() {
        when (index) {
            // Playback is cleared first, then the current wall-clock time in milliseconds is
            // emitted on tickFlow.
            0 -> {
                (DependencyResolver(PlaybackClient::class.java).get() as PlaybackClient).clearPlayback()
                (DependencyResolver(ClockTicker::class.java).get() as ClockTicker).tickFlow.emit(System.currentTimeMillis())
            }
            // Refreshes only when no load is already running.
            else -> if (!owner.loading.getAndSet(true)) owner.refreshRoom()
        }
    }
}
