package app.refresh

import app.player.control.PlayerStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The mini player's job (index 24), started while it has no player: connects its controller to
 * the playback session and shows what the session holds.
 */
class RefreshCoroutine(val arity: Int, val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlayerStateHolder.connect()
    }
}
