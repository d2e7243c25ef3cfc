package app.blessed.lambdas

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.suspendCancellableCoroutine

/** 以 [userId] 与 [userSig] 登录 IM，挂起到回调恢复为止，并返回恢复的结果。 */
internal suspend fun login(userId: String, userSig: String): Any? {
    // Only userId is logged. userSig stays out of the log.
    ConversationRepository.eventBus.logEvent { "login userId=$userId" }
    // Returns whatever the callback resumes the continuation with.
    return suspendCancellableCoroutine { continuation ->
        val callback = ContinuationCallback(continuation, 0)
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
