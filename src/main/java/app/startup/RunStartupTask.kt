package app.startup

import app.blessed.lambdas.ConversationRepository
import app.blessed.lambdas.login
import app.session.UserStore
import com.tencent.imsdk.v2.V2TIMManager

/**
 * Logs the IM SDK in as the signed-in user's live-room identity when it is not logged in yet, and
 * marks the conversation repository ready once it is.
 */
suspend fun runStartupTask() {
    val user = UserStore.user.value ?: return
    if (V2TIMManager.getInstance().loginStatus != 1) {
        val config = user.liveUserConfig
        login(config?.userId?.toString() ?: user.id.toString(), config?.userSig ?: "")
    }
    ConversationRepository.initialized = V2TIMManager.getInstance().loginStatus == 1
}
