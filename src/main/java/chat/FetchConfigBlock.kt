package chat

import app.launch.UserPrefs
import app.model.ChatRoomConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat SDK's config of the signed-in user (their live-room identity), null without one. */
class FetchConfigBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ChatRoomConfig? {
    override suspend fun invoke(scope: CoroutineScope): ChatRoomConfig? = UserPrefs.userInfo?.buildLiveUser
}
