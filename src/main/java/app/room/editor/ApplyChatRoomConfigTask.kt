package app.room.editor

import app.model.ChatRoomConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Signs the room editor's user in to the room engine with [config]; a failed login is a failure result. */
class ApplyChatRoomConfigTask(
    private val viewModel: RoomEditorViewModel,
    private val config: ChatRoomConfig,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching { viewModel.roomLogin(config) }
}
