/*
 * Pins or unpins an IM conversation as a suspending block that takes a coroutine scope, and turns
 * the SDK callback into a Result.
 */
package app.blessed.pins

import app.blessed.lambdas.imDone
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Pins the conversation when [pinState] is 1 and unpins it otherwise. */
class PinMessageCoroutine(
    private val pinState: Int,
    private val msgId: Long,
    private val conversationId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        // Only a pinState of exactly 1 pins; 0 or any other value unpins, and an SDK error thrown
        // by imDone becomes a failed Result.
        imDone { V2TIMManager.getConversationManager().pinConversation(conversationId, pinState == 1, it) }
    }
}
