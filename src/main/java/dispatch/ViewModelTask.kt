package dispatch

import app.model.ChatRoomConfig
import barrage.BarrageStyleStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A view model's background step run through withContext; [kind] picks it. Kind 21: the signed-in
 * user's live-room config (the room editor reads it before creating a room), null without one.
 */
class ViewModelTask(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ChatRoomConfig? {

    override suspend fun invoke(scope: CoroutineScope): ChatRoomConfig? = when (kind) {
        21 -> BarrageStyleStore.getPickedStyle()
        else -> throw IllegalStateException("ViewModelTask kind $kind")
    }
}
