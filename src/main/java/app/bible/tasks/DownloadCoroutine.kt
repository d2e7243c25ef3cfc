package app.bible.tasks

import app.blessed.lambdas.addConversationsToGroup
import app.blessed.lambdas.c2cConversationId
import app.blessed.lambdas.deleteConversationsFromGroup
import app.blessed.lambdas.imDone
import app.blessed.lambdas.imValue
import app.blessed.lambdas.runConversationQuery
import app.startup.StartupTaskCoroutine
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The IM gateway's one-argument SDK calls (R8 merged them into one class); [caseIndex] picks the
 * call, [argument] is its id. The SDK's answer, or its error, comes back as a Result.
 */
class DownloadCoroutine(
    private val argument: String,
    private val caseIndex: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Any?> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        when (caseIndex) {
            // A conversation by its id.
            2 -> (runConversationQuery(2, listOf(argument)) as List<*>).firstOrNull()
            // Whether the conversation group exists.
            3 -> argument in (StartupTaskCoroutine(2, 23).invoke(scope) as List<*>)
            // The conversation with a user.
            4 -> (runConversationQuery(2, listOf(c2cConversationId(argument))) as List<*>).firstOrNull()
            // The latest messages of a conversation.
            5 -> imValue<List<V2TIMMessage>> {
                V2TIMManager.getMessageManager().getC2CHistoryMessageList(argument.removePrefix("c2c_"), 20, null, it)
            }
            // Whether the user is the one logged in.
            6 -> V2TIMManager.getInstance().loginStatus == 1 && V2TIMManager.getInstance().loginUser == argument
            7 -> runConversationQuery(0, listOf(argument))
            8 -> imDone { V2TIMManager.getMessageManager().clearC2CHistoryMessage(argument, it) }
            // Takes the user's conversation out of, or puts it into, the "normal" group.
            9 -> deleteConversationsFromGroup("normal", listOf(argument))
            10 -> StartupTaskCoroutine(2, 22).invoke(scope)
            11 -> addConversationsToGroup("normal", listOf(c2cConversationId(argument)))
            12 -> imValue<List<V2TIMUserFullInfo>> { V2TIMManager.getInstance().getUsersInfo(listOf(argument), it) }.firstOrNull()
            else -> throw IllegalStateException("DownloadCoroutine case $caseIndex")
        }
    }
}
