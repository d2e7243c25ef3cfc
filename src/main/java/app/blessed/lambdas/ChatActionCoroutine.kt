package app.blessed.lambdas

import app.blessed.lambdas.ContinuationCallback as ContinuationResultCallback
import app.blessed.lambdas.ContinuationCallback as ContinuationResumeCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 以 [userId] 与 [userSig] 登录 IM，挂起到回调恢复为止，并返回恢复的结果。 */
internal suspend fun login(userId: String, userSig: String): Any? {
    // Only userId is logged. userSig stays out of the log.
    ConversationRepository.eventBus.logEvent { "login userId=$userId" }
    // Returns whatever the callback resumes the continuation with.
    return suspendCancellableCoroutine { continuation ->
        val callback = ImLoginCallback(continuation, 0)
        V2TIMManager.getInstance().login(userId, userSig, callback)
        Unit
    }
}

/** 为会话 [id] 设置草稿 [draft]，挂起到回调恢复为止，并返回恢复的结果。 */
internal suspend fun setConversationDraft(id: String, draft: String): Any? {
    return suspendCancellableCoroutine { continuation ->
        val manager = V2TIMManager.getConversationManager()
        val callback = ContinuationResultCallback(continuation, 2)
        manager.setConversationDraft(id, draft, callback)
        Unit
    }
}

/** 以 [nickname] 与 [avatarUrl] 更新本人的 IM 资料，挂起到回调恢复为止，并返回恢复的结果。 */
internal suspend fun setSelfInfo(nickname: String, avatarUrl: String): Any? {
    return suspendCancellableCoroutine { continuation ->
        val profile = V2TIMUserFullInfo().apply {
            setNickname(nickname)
            setFaceUrl(avatarUrl)
        }
        val callback = ContinuationResumeCallback(continuation, 2)
        V2TIMManager.getInstance().setSelfInfo(profile, callback)
        Unit
    }
}

/**
 * The chat actions as blocks run by withContext: case 1 sets the conversation's draft, case 2
 * finds the conversation's latest messages whose text contains the keyword (all of them when it is
 * null). The answer, or its failure, comes back as a Result.
 */
class ChatActionCoroutine(
    private val caseIndex: Int,
    private val conversationId: String,
    private val text: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = runCatching {
        when (caseIndex) {
            1 -> setConversationDraft(conversationId, text ?: "")
            else -> imValue<List<V2TIMMessage>> {
                V2TIMManager.getMessageManager().getC2CHistoryMessageList(conversationId.removePrefix("c2c_"), 100, null, it)
            }.filter { text == null || it.textElem?.text?.contains(text) == true }
        }
    }
}
