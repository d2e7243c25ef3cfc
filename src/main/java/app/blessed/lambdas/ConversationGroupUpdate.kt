package app.blessed.lambdas

import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Changes a conversation group's members: built with the group first it adds the conversations,
 * built with the conversations first it takes them out.
 */
class ConversationGroupUpdate private constructor(
    private val groupName: String,
    private val conversationIds: List<String>,
    private val add: Boolean,
) : suspend (CoroutineScope) -> Result<Any?> {

    constructor(groupName: String, conversationIds: MutableList<String>, completion: Continuation<*>?) :
        this(groupName, conversationIds, true)

    constructor(conversationIds: MutableList<String>, groupName: String, completion: Continuation<*>?) :
        this(groupName, conversationIds, false)

    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        val manager = V2TIMManager.getConversationManager()
        imValue<List<*>> {
            if (add) manager.addConversationsToGroup(groupName, conversationIds, it)
            else manager.deleteConversationsFromGroup(groupName, conversationIds, it)
        }
    }
}
