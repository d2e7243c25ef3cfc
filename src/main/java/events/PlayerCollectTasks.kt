package events

import kotlin.coroutines.Continuation
import player.PlayerController

/**
 * Collects the page's loading flag for its player (kind 6): once the page has loaded, play is
 * asked for, and a player already there (not released) starts.
 */
class PlayerCollectTasks(
    private val controller: PlayerController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            6 -> if (value == false && !controller.released) {
                controller.playRequested = true
                controller.mediaPlayer?.start()
            }
            else -> throw IllegalStateException("PlayerCollectTasks kind $kind")
        }
    }
}
