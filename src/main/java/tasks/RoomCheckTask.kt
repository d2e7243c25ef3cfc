package tasks

import com.tencent.imsdk.v2.V2TIMManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Whether the chat SDK should log in as [userId] (kind 3): it is not logged in, or as another user. */
class RoomCheckTask(
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val manager = V2TIMManager.getInstance()
        return manager.loginStatus != 1 || manager.loginUser != userId
    }
}
